// Stand-in for Minecraft's MultiBufferSource: only passed along; nothing draws.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
