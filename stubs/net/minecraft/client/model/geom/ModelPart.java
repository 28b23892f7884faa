// Stand-in for Minecraft's ModelPart: a baked part and its named children (cubes are not kept;
// nothing draws).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children) {
		this.children = children;
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart c = children.get(name);
		if (c == null)
			throw new NoSuchElementException("Can't find part " + name);
		return c;
	}

	/** render: nothing draws. */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
