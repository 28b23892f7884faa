// Stand-in for Minecraft's ByteTag: NBT booleans and small numbers (SNBT suffix b).
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	ByteTag(int v) {
		super((byte) v, "b");
	}
}
