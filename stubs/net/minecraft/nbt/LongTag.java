// Stand-in for Minecraft's LongTag: NBT long numbers (SNBT suffix L).
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	LongTag(long v) {
		super(v, "L");
	}
}
