// Stand-in for Minecraft's StringTag: NBT text; m_7916_/getAsString give the raw text, toString the quoted SNBT.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String v;

	StringTag(String v) {
		this.v = v;
	}

	public String getAsString() {
		return v;
	}

	public String m_7916_() {
		return v;
	}

	public Tag m_6426_() {
		return this;
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public String toString() {
		return quote(v);
	}

	public boolean equals(Object o) {
		return o instanceof StringTag t && t.v.equals(v);
	}

	public int hashCode() {
		return v.hashCode();
	}
}
