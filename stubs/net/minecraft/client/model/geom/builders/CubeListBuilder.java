// Stand-in for Minecraft's CubeListBuilder: the cubes of a part (not kept; nothing draws).
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** addBox */
	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		return this;
	}
}
