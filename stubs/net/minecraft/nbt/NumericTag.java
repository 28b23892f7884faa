// Stand-in for Minecraft's NumericTag: base of the number tags, holding the value and its SNBT suffix.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	final Number v;
	private final String sfx;

	NumericTag(Number v, String sfx) {
		this.v = v;
		this.sfx = sfx;
	}

	public double m_7061_() {
		return v.doubleValue();
	}

	public double getAsDouble() {
		return m_7061_();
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
