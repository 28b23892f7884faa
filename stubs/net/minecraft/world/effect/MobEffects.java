// Stand-in for Minecraft's MobEffects: the effects the code names.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19620_ = new MobEffect("f_19620_");
}
