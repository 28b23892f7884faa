// Stand-in for Minecraft's ListTag: an ordered list of tags, SNBT [a,b].
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public Tag get(int i) {
		return list.get(i);
	}

	public int size() {
		return list.size();
	}

	/**
	 * Takes mixed tag types; Minecraft's list throws on a second type.
	 */
	public void add(int i, Tag t) {
		list.add(i, t);
	}

	public Tag m_6426_() {
		ListTag l = new ListTag();
		for (Tag t : list)
			l.add(t.m_6426_());
		return l;
	}

	public String toString() {
		return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
