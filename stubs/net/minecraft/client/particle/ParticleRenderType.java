// Stand-in for Minecraft's ParticleRenderType: how a particle's sheet is drawn (nothing draws here).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	/** PARTICLE_SHEET_OPAQUE */
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
