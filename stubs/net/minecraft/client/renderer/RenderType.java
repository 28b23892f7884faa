// Stand-in for Minecraft's RenderType: just the texture it would draw with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
	/** entityCutoutNoCull */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
