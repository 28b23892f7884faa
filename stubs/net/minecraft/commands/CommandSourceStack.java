// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with what
// permission; feedback goes to the host's log unless suppressed.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 pos;
	private final ServerLevel level;
	private final int permission;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Rotation, name and display name are ignored in this stub; Minecraft's stack keeps them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(source, pos, level, permission, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 pos, ServerLevel level, int permission, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.pos = pos;
		this.level = level;
		this.permission = permission;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, pos, level, permission, server, entity, true);
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Vec3 m_81371_() {
		return pos;
	}

	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	/**
	 * Feedback goes to the host log, not to the command source as in Minecraft.
	 */
	public void sendSuccess(String message) {
		if (!silent)
			Log.log(message);
	}

	public void sendFailure(String message) {
		if (!silent)
			Log.log("command failed: " + message);
	}
}
