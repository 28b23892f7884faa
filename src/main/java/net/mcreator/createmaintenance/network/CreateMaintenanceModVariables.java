package net.mcreator.createmaintenance.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CreateMaintenanceModVariables {
	/**
	 * Map variables of the degrading handlers. Each world keeps its own set for as long as it is
	 * loaded.
	 */
	public static class MapVariables {
		private static final Map<LevelAccessor, MapVariables> BY_WORLD = new WeakHashMap<>();
		public List<Vec3> degradingblocks = new ArrayList<>();
		public CompoundTag remaininglives = new CompoundTag();
		public CompoundTag muuid_map = new CompoundTag();
		public List<String> muuidlist = new ArrayList<>();
		public Map<String, Vec3> sable_entities = new HashMap<>();
		public boolean tickflip = false;

		public static MapVariables get(LevelAccessor world) {
			return BY_WORLD.computeIfAbsent(world, w -> new MapVariables());
		}

		/**
		 * The variables live with their world and no client reads them, so there is nothing to
		 * send.
		 */
		public void syncData(LevelAccessor world) {
		}
	}
}
