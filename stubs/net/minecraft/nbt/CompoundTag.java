// Stand-in for Minecraft's CompoundTag: named tags in insertion order; typed getters give 0, "", false
// or an empty compound when the key is absent or holds another type.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag put(String k, Tag v) {
		return tags.put(k, v);
	}

	public Tag m_128365_(String k, Tag v) {
		return put(k, v);
	}

	public Tag get(String k) {
		return tags.get(k);
	}

	public Tag m_128423_(String k) {
		return get(k);
	}

	public void remove(String k) {
		tags.remove(k);
	}

	public boolean contains(String k) {
		return tags.containsKey(k);
	}

	public boolean m_128441_(String k) {
		return contains(k);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	private Number num(String k) {
		return tags.get(k) instanceof NumericTag n ? n.v : 0;
	}

	public void putDouble(String k, double v) {
		put(k, DoubleTag.valueOf(v));
	}

	public void m_128347_(String k, double v) {
		putDouble(k, v);
	}

	public double getDouble(String k) {
		return num(k).doubleValue();
	}

	public double m_128459_(String k) {
		return getDouble(k);
	}

	public void m_128405_(String k, int v) {
		put(k, new IntTag(v));
	}

	public int m_128451_(String k) {
		return num(k).intValue();
	}

	public float getFloat(String k) {
		return num(k).floatValue();
	}

	public long getLong(String k) {
		return num(k).longValue();
	}

	public byte m_128445_(String k) {
		return num(k).byteValue();
	}

	public void m_128379_(String k, boolean v) {
		put(k, new ByteTag(v ? 1 : 0));
	}

	public boolean getBoolean(String k) {
		return m_128445_(k) != 0;
	}

	public boolean m_128471_(String k) {
		return getBoolean(k);
	}

	public void m_128359_(String k, String v) {
		put(k, new StringTag(v));
	}

	public String getString(String k) {
		return tags.get(k) instanceof StringTag s ? s.m_7916_() : "";
	}

	public String m_128461_(String k) {
		return getString(k);
	}

	public CompoundTag m_128469_(String k) {
		return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_128391_(CompoundTag o) {
		o.tags.forEach((k, v) -> {
			if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				put(k, v.m_6426_());
		});
		return this;
	}

	public Tag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	/**
	 * Writes keys in insertion order, while Minecraft's SNBT writer sorts them first.
	 */
	public String toString() {
		return tags.entrySet().stream().map(e -> (TagParser.WORD.matcher(e.getKey()).matches() ? e.getKey() : StringTag.quote(e.getKey())) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	public int hashCode() {
		return tags.hashCode();
	}
}
