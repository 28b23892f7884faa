// Stand-in for Minecraft's IntTag: NBT whole numbers (SNBT without suffix).
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	IntTag(int v) {
		super(v, "");
	}
}
