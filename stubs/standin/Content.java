// Host content: the vanilla, Create and TFMG blocks and items the mod names by id, registered
// before the mod's own entries.
package standin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Content {
	private static final String KINETIC = "{Speed:0.0f}";
	private static final Object[][] MACHINES = { { "create:basin", "{}", false }, { "create:steam_engine", KINETIC, true }, { "create:windmill_bearing", KINETIC, false },
			{ "create:water_wheel", KINETIC, false }, { "create:large_water_wheel", KINETIC, false }, { "create:powered_shaft", KINETIC, false },
			{ "create:mechanical_mixer", "{Speed:0.0f,Running:0b}", false }, { "tfmg:steel_distillation_output", "{Tanks:[{Amount:0},{Amount:0}]}", false },
			{ "tfmg:regular_engine", KINETIC, true }, { "tfmg:turbine_engine", KINETIC, true }, { "tfmg:radial_engine", KINETIC, true }, { "tfmg:large_engine", KINETIC, true },
			{ "tfmg:simple_large_engine", KINETIC, true }, { "tfmg:diesel_engine", KINETIC, true }, { "tfmg:aluminum_block", null, false } };
	private static final String[] ITEMS = { "create:andesite_alloy", "create:brass_sheet", "tfmg:heavy_plate", "tfmg:screw", "tfmg:aluminum_sheet" };

	public static void register() {
		// Of vanilla's blocks only air and stone are registered here, unlike Minecraft, which
		// registers all of its blocks.
		block("minecraft:air", Blocks.f_50016_);
		block("minecraft:stone", Blocks.STONE);
		ParticleTypes.VANILLA.forEach((id, type) -> BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation(id), type));
		for (Object[] m : MACHINES)
			block((String) m[0], (Boolean) m[2] ? new MachineBlock.Mounted((String) m[1]) : new MachineBlock((String) m[1]));
		BuiltInRegistries.BLOCK_ENTITY_TYPE.register(new ResourceLocation("create", "machine"), MachineBlockEntity.TYPE);
		for (String id : ITEMS)
			BuiltInRegistries.ITEM.register(new ResourceLocation(id), new Item(new Item.Properties()));
	}

	private static void block(String id, Block block) {
		BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
		BuiltInRegistries.ITEM.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
	}
}
