// Stand-in for Minecraft's TextureSheetParticle: a particle drawn from a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		super(level, x, y, z, dx, dy, dz);
	}

	/** pickSprite: nothing draws, so no sprite is kept. */
	protected void m_108335_(SpriteSet sprites) {
	}
}
