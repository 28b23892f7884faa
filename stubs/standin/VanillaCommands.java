// Host: the vanilla commands the mod issues or an operator needs (summon, execute if|unless data
// block, data merge|get, setblock, gamerule, item replace block, kill), each one literal whose
// tail is read here.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class VanillaCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Every command here takes one required greedy argument that is read by hand, so a bare
		// kill fails to parse, whereas vanilla kill alone kills the executor.
		for (String name : new String[] { "summon", "execute", "data", "setblock", "gamerule", "item", "kill" })
			dispatcher.register(LiteralArgumentBuilder.<CommandSourceStack>literal(name).requires(s -> s.m_6761_(2))
					.then(RequiredArgumentBuilder.<CommandSourceStack, String>argument("args", StringArgumentType.greedyString())
							.executes(c -> new VanillaCommands(c.getSource(), StringArgumentType.getString(c, "args")).run(name))));
	}

	private final CommandSourceStack source;
	private final ServerLevel level;
	private final String line;
	private int pos;

	private VanillaCommands(CommandSourceStack source, String line) {
		this.source = source;
		this.level = source.m_81372_();
		this.line = line;
	}

	private int run(String name) throws CommandSyntaxException {
		switch (name) {
		case "summon" -> {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id());
			if (type == null)
				throw fail("Unknown entity type");
			Vec3 at = more() ? vec() : source.m_81371_();
			Entity e = type.m_20615_(level);
			e.m_6034_(at.x, at.y, at.z);
			if (more())
				e.m_20258_(e.m_20240_(new CompoundTag()).m_128391_(compound()));
			if (e instanceof Mob mob)
				mob.m_6518_(level, null, MobSpawnType.COMMAND, null, null);
			level.addFreshEntity(e);
			source.sendSuccess("Summoned new " + type);
			return 1;
		}
		case "execute" -> {
			// Only the if|unless data block form is read here: any first word other than unless
			// counts as if, and the test is a partial match against a compound tag, where vanilla
			// takes an NBT path.
			boolean unless = word().equals("unless");
			expect("data");
			expect("block");
			BlockEntity be = level.m_7702_(blockPos());
			boolean matches = be != null && NbtUtils.m_129235_(compound(), be.m_187482_(), true);
			expect("run");
			if (matches == unless || !more())
				throw fail("Test failed");
			return source.m_81377_().m_129892_().m_82094_().execute(line.substring(pos), source);
		}
		case "data" -> {
			// Only merge and get exist here: any word other than merge means get, and any target
			// other than block is read as an entity selector, so storage targets are not
			// supported.
			boolean merge = word().equals("merge");
			boolean block = word().equals("block");
			BlockEntity be = block ? level.m_7702_(blockPos()) : null;
			if (block && be == null)
				throw fail("The target block is not a block entity");
			Entity e = block ? null : single();
			CompoundTag data = block ? be.m_187482_() : e.m_20240_(new CompoundTag());
			if (merge) {
				data.m_128391_(compound());
				if (block)
					be.m_142466_(data);
				else
					e.m_20258_(data);
				source.sendSuccess("Modified " + (block ? "block" : "entity") + " data");
				return 1;
			}
			Tag shown = data;
			// The path here is dotted compound keys only, so the list indices and filters of
			// vanilla NBT paths are not read.
			for (String key : more() ? word().split("\\.") : new String[0])
				shown = shown instanceof CompoundTag c ? c.get(key) : null;
			if (shown == null)
				throw fail("Found no elements matching the path");
			source.sendSuccess((block ? "The block" : e.toString()) + " has the following data: " + shown);
			return 1;
		}
		case "setblock" -> {
			BlockPos at = blockPos();
			BlockState state = blockState();
			level.m_7731_(at, state, 3);
			if (more() && level.m_7702_(at) != null)
				level.m_7702_(at).m_142466_(level.m_7702_(at).m_187482_().m_128391_(compound()));
			source.sendSuccess("Changed the block at " + at);
			return 1;
		}
		case "gamerule" -> {
			// Only boolean rules can be set or read here, whereas vanilla also has integer rules.
			String rule = word();
			if (!net.minecraft.world.level.GameRules.RULES.containsKey(rule))
				throw fail("Unknown game rule " + rule);
			boolean set = more();
			String given = set ? word() : "";
			if (set && !given.matches("true|false"))
				throw fail("Invalid boolean " + given);
			if (set)
				level.m_6106_().m_5470_().set(rule, given.equals("true"));
			boolean value = level.m_6106_().m_5470_().m_46207_(net.minecraft.world.level.GameRules.RULES.get(rule));
			source.sendSuccess("Gamerule " + rule + " is " + (set ? "now set to: " : "currently set to: ") + value);
			return 1;
		}
		case "item" -> {
			expect("replace");
			expect("block");
			BlockEntity be = level.m_7702_(blockPos());
			String slot = word();
			expect("with");
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(id()), more() ? Integer.parseInt(word()) : 1);
			if (be == null || !slot.startsWith("container.") || !(be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable items))
				throw fail("Target block is not a container");
			items.setStackInSlot(Integer.parseInt(slot.substring(10)), stack);
			source.sendSuccess("Replaced a slot at " + be.m_58899_() + " with " + stack);
			return 1;
		}
		default -> {
			List<Entity> targets = selector();
			targets.forEach(Entity::m_6074_);
			source.sendSuccess("Killed " + targets.size() + " entities");
			return targets.size();
		}
		}
	}

	private boolean more() {
		while (pos < line.length() && line.charAt(pos) == ' ')
			pos++;
		return pos < line.length();
	}

	private String word() throws CommandSyntaxException {
		if (!more())
			throw fail("Incomplete command");
		int start = pos;
		int depth = 0;
		while (pos < line.length() && (depth > 0 || line.charAt(pos) != ' ')) {
			char c = line.charAt(pos++);
			depth += c == '[' ? 1 : c == ']' ? -1 : 0;
		}
		return line.substring(start, pos);
	}

	private void expect(String word) throws CommandSyntaxException {
		if (!word().equals(word))
			throw fail("Expected " + word);
	}

	private ResourceLocation id() throws CommandSyntaxException {
		return new ResourceLocation(word());
	}

	private CompoundTag compound() throws CommandSyntaxException {
		more();
		TagParser parser = new TagParser(line, pos);
		Tag tag = parser.readValue();
		pos = parser.pos;
		if (!(tag instanceof CompoundTag c))
			throw fail("Expected compound tag");
		return c;
	}

	private CommandSyntaxException fail(String message) {
		return new CommandSyntaxException(message + " at position " + pos + ": " + line);
	}

	/** Three coordinates, absolute or ~relative to the source; whole x and z are block centres. */
	private Vec3 vec() throws CommandSyntaxException {
		double[] base = { source.m_81371_().x, source.m_81371_().y, source.m_81371_().z };
		for (int i = 0; i < 3; i++) {
			// The ^ local coordinates that vanilla accepts are not handled here.
			String w = word();
			base[i] = w.startsWith("~") ? base[i] + (w.length() > 1 ? Double.parseDouble(w.substring(1)) : 0) : Double.parseDouble(w) + (i != 1 && !w.contains(".") ? 0.5 : 0);
		}
		return new Vec3(base[0], base[1], base[2]);
	}

	private BlockPos blockPos() throws CommandSyntaxException {
		return new BlockPosArgument.Coordinates(new String[] { word(), word(), word() }).resolve(source.m_81371_());
	}

	/** id[name=value,...] */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private BlockState blockState() throws CommandSyntaxException {
		String w = word();
		int bracket = w.indexOf('[');
		Block block = BuiltInRegistries.BLOCK.getValue(new ResourceLocation(bracket < 0 ? w : w.substring(0, bracket)));
		BlockState state = block.m_49966_();
		if (bracket >= 0)
			for (String pair : w.substring(bracket + 1, w.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				Property p = block.m_49965_().m_61081_(kv[0]);
				Comparable value = p == null ? null : p.parse(kv[1]);
				if (value == null)
					throw fail("Unknown property " + pair);
				state = state.m_61124_(p, value);
			}
		return state;
	}

	public static List<Entity> select(CommandSourceStack source, String selector) throws CommandSyntaxException {
		return new VanillaCommands(source, selector).selector();
	}

	private Entity single() throws CommandSyntaxException {
		List<Entity> targets = selector();
		if (targets.size() != 1)
			throw fail(targets.isEmpty() ? "No entity was found" : "Only one entity is allowed");
		return targets.get(0);
	}

	/** @s, @p, or @e[type=..,sort=nearest|furthest,limit=..]. */
	private List<Entity> selector() throws CommandSyntaxException {
		String w = word();
		Vec3 from = source.m_81371_();
		if (w.equals("@s"))
			return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
		List<Entity> found = new ArrayList<>(level.entities().stream().filter(e -> !e.m_213877_() && (!w.startsWith("@p") || e instanceof Player)).toList());
		int limit = w.startsWith("@p") ? 1 : Integer.MAX_VALUE;
		// Without a sort option, entities come nearest first, whereas vanilla @e defaults to
		// arbitrary order, and any sort value other than furthest also gives nearest.
		Comparator<Entity> order = Comparator.comparingDouble(e -> e.m_20238_(from));
		if (w.startsWith("@e[") && w.endsWith("]"))
			for (String option : w.substring(3, w.length() - 1).split(",")) {
				String[] kv = option.split("=");
				switch (kv[0]) {
				case "type" -> found.removeIf(e -> !new ResourceLocation(kv[1]).equals(BuiltInRegistries.ENTITY_TYPE.getKey(e.m_6095_())));
				case "limit" -> limit = Integer.parseInt(kv[1]);
				case "sort" -> order = kv[1].equals("furthest") ? order.reversed() : order;
				default -> throw fail("Unknown option " + kv[0]);
				}
			}
		else if (!w.equals("@e") && !w.equals("@p"))
			throw fail("Expected a selector");
		found.sort(order);
		return found.subList(0, Math.min(limit, found.size()));
	}
}
