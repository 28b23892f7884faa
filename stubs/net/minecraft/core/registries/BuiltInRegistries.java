// Stand-in for Minecraft's BuiltInRegistries: every registry the host fills, in the order they
// are filled at start.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds only nine of Minecraft's many registries, so byKey, which searches them in order, throws
 * NoSuchElementException for any other key.
 */
public class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(ResourceKey.create("sound_event"), null);
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, "air");
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, "air");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(ResourceKey.create("particle_type"), null);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.f_256939_, null);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(ResourceKey.create("block_entity_type"), null);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(ResourceKey.create("recipe_serializer"), null);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>(ResourceKey.create("recipe_type"), null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.f_279569_, null);
	public static final List<Registry<?>> ALL = List.of(SOUND_EVENT, BLOCK, ITEM, PARTICLE_TYPE, ENTITY_TYPE, BLOCK_ENTITY_TYPE, RECIPE_SERIALIZER, RECIPE_TYPE, CREATIVE_MODE_TAB);

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.stream().filter(r -> r.key.equals(key)).findFirst().orElseThrow();
	}
}
