/*
 * Registers a server command that takes a block position argument and hands the level, the whole
 * command context and the executing entity to RegenerateProcedure, with a fake player standing in
 * when the source has no entity.
 */
package net.mcreator.createmaintenance.command;

import net.mcreator.createmaintenance.procedures.RegenerateProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge event bus, so registerCommand runs each time RegisterCommandsEvent
 * fires.
 */
@Mod.EventBusSubscriber
public class RegenerateCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("regeneratewearing").requires(s -> s.m_6761_(4))

				.then(Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// console and command blocks have no entity, so a fake player stands in
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The whole context is passed so the procedure can read the "pos" argument
					// itself; entity can still be null here only if the level is not a
					// ServerLevel.
					RegenerateProcedure.execute(world, arguments, entity);
					// Zero is returned whatever the procedure did.
					return 0;
				})));
	}
}
