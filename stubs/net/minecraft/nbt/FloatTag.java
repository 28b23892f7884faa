// Stand-in for Minecraft's FloatTag: NBT float numbers (SNBT suffix f).
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	FloatTag(float v) {
		super(v, "f");
	}
}
