// Stand-in for Minecraft's ShortTag: NBT short numbers (SNBT suffix s).
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	ShortTag(short v) {
		super(v, "s");
	}
}
