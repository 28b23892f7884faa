// Stand-in for Minecraft's NumericTag: base of the number tags, holding the value and its SNBT suffix.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	final Number v;
	private final String sfx;
	private final byte id;

	NumericTag(Number v, String sfx, int id) {
		this.v = v;
		this.sfx = sfx;
		this.id = (byte) id;
	}

	public double m_7061_() {
		return v.doubleValue();
	}

	public double getAsDouble() {
		return m_7061_();
	}

	public int m_7047_() {
		return v.intValue();
	}

	public byte m_7063_() {
		return v.byteValue();
	}

	public byte m_7060_() {
		return id;
	}

	public Tag m_6426_() {
		return this;
	}

	public String toString() {
		return v + sfx;
	}

	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).v.equals(v);
	}

	public int hashCode() {
		return v.hashCode();
	}
}
