// Stand-in for Minecraft's Tag: one NBT value; toString() gives its SNBT text.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();

	default String m_7916_() {
		return toString();
	}
}
