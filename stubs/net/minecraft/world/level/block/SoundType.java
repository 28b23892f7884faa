// Stand-in for Minecraft's SoundType: only named.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
}
