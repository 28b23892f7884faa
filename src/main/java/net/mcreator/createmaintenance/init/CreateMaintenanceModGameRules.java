/*
 * Declares the boolean game rule machinesWear in the MISC category, created with true, and keeps
 * its key for lookups by other code.
 */
package net.mcreator.createmaintenance.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateMaintenanceModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> MACHINES_WEAR = GameRules.m_46189_("machinesWear", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
