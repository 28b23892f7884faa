// Stand-in for Minecraft's ServerLevel: the server's overworld, with its players.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import standin.Log;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false, server.recipes);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList();
	}

	/** sendParticles */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Sends nothing and returns count, where Minecraft returns how many players the particles
		// were sent to.
		Log.log(String.format("particle %s x%d at %.1f %.1f %.1f", particle.m_6012_(), count, x, y, z));
		return count;
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}
}
