// Stand-in for Minecraft's NbtUtils: the NBT pattern match used by `execute if data` and selectors.
package net.minecraft.nbt;

public class NbtUtils {
	public static boolean m_129235_(Tag pattern, Tag target, boolean partialLists) {
		if (pattern == null)
			return true;
		if (target == null || pattern.getClass() != target.getClass())
			return false;
		if (pattern instanceof CompoundTag p) {
			for (String k : p.m_128431_())
				if (!m_129235_(p.get(k), ((CompoundTag) target).get(k), partialLists))
					return false;
			return true;
		}
		if (pattern instanceof ListTag p && partialLists) {
			ListTag t = (ListTag) target;
			if (p.isEmpty())
				return t.isEmpty();
			return p.stream().allMatch(e -> t.stream().anyMatch(x -> m_129235_(e, x, true)));
		}
		return pattern.equals(target);
	}
}
