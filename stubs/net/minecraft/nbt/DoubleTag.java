// Stand-in for Minecraft's DoubleTag: NBT double (SNBT suffix d).
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	DoubleTag(double v) {
		super(v, "d");
	}

	public static DoubleTag valueOf(double v) {
		return new DoubleTag(v);
	}
}
