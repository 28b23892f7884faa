// Stand-in for Minecraft's PartPose: where a part sits (not kept; nothing draws).
package net.minecraft.client.model.geom;

public final class PartPose {
	/** offset */
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose();
	}
}
