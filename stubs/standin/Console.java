// The example: a console where an operator types what a player or server operator would do.
// Lines come from standard input. A line starting with / runs as the player (an operator), other
// command lines as the server console; the player actions are listed in the README.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Console {
	public static void main(String[] args) throws Exception {
		Host.start(Path.of(args.length > 0 ? args[0] : "run"));
		printLoaded();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			Log.out.println("> " + line);
			try {
				run(line);
			} catch (Exception e) {
				Log.log("error: " + e);
			}
			Log.flush();
		}
	}

	public static void printLoaded() {
		Log.out.println("Loaded mod " + Host.modId);
		for (Registry<?> r : BuiltInRegistries.ALL) {
			List<String> ids = r.entries().keySet().stream().filter(id -> id.m_135827_().equals(Host.modId)).map(ResourceLocation::toString).toList();
			Log.out.println(r.key.location().m_135815_() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.getValues())
			Log.out.println("tab " + tab.title + " (" + tab.m_260957_().size() + "): " + tab.m_260957_().stream().map(s -> s.m_41720_().toString()).toList());
		Log.out.println("game rules: " + GameRules.RULES.keySet());
		Log.out.println("commands: " + Host.server.m_129892_().m_82094_().getRoot().getChildren().stream().map(n -> n.getName()).toList());
	}

	/** One console line: a player action, else a command. */
	public static void run(String line) throws Exception {
		String[] w = line.split("\\s+");
		var player = Host.player;
		switch (w[0]) {
		case "give" -> {
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(new ResourceLocation(w[1])), w.length > 2 && !w[2].equals("offhand") ? Integer.parseInt(w[2]) : 1);
			player.m_21008_(line.endsWith(" offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, stack);
			Log.log("holding " + stack + (line.endsWith(" offhand") ? " in the off hand" : ""));
		}
		case "place" -> {
			BlockPos pos = pos(w, 1);
			Direction face = w.length > 4 ? Direction.byName(w[4]) : Direction.UP;
			if (!(player.m_21205_().m_41720_() instanceof BlockItem item)) {
				Log.log("not holding a block");
				return;
			}
			BlockState state = item.m_40614_().m_5573_(new BlockPlaceContext(Host.level, player, InteractionHand.MAIN_HAND, hit(pos, face)));
			// Only the state is set, unlike Minecraft's BlockItem placement, which also calls the
			// block's setPlacedBy and undoes the placement if a Forge place event is cancelled.
			Host.level.m_7731_(pos, state, 3);
			MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(Host.level, pos, state));
			Log.log("placed " + state + " at " + pos);
		}
		case "use" -> {
			BlockPos pos = pos(w, 1);
			BlockState state = Host.level.m_8055_(pos);
			BlockHitResult hit = hit(pos, Direction.UP);
			InteractionResult result = state.m_60734_().m_6227_(state, Host.level, pos, player, InteractionHand.MAIN_HAND, hit);
			if (result == InteractionResult.PASS)
				result = player.m_21205_().m_41720_().m_6225_(new UseOnContext(Host.level, player, InteractionHand.MAIN_HAND, hit));
			Log.log("used " + player.m_21205_() + " on " + state + ": " + result);
		}
		case "useentity" -> {
			List<Entity> targets = VanillaCommands.select(Host.playerSource(), line.substring(line.indexOf(' ') + 1));
			// Only the entity's own interact runs, unlike Minecraft's Player.interactOn, which
			// then tries the held item's interactLivingEntity on a living target.
			for (Entity e : targets)
				Log.log("used " + player.m_21205_() + " on " + e + ": " + e.interact(player, InteractionHand.MAIN_HAND));
		}
		case "break" -> {
			BlockPos pos = pos(w, 1);
			BlockState state = Host.level.m_8055_(pos);
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(Host.level, pos, state));
			// The block becomes air even if a handler cancels the BreakEvent, unlike Forge, where
			// a cancelled break leaves the block in place.
			Host.level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
			Log.log("broke " + state + " at " + pos);
		}
		case "tick" -> {
			int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
			for (int i = 0; i < n; i++)
				Host.tick();
			Log.flush();
			Log.log("ticked " + n);
		}
		case "look" -> look(pos(w, 1));
		case "tooltip" -> Log.log(String.join("\n", Client.tooltip(player.m_21205_(), line.endsWith("shift"))));
		case "jei" -> Log.log(Client.jei());
		default -> Host.command(line.startsWith("/") ? line.substring(1) : line, line.startsWith("/"));
		}
	}

	private static void look(BlockPos pos) {
		BlockState state = Host.level.m_8055_(pos);
		BlockEntity be = Host.level.m_7702_(pos);
		int signal = 0;
		for (Direction d : Direction.values())
			signal = Math.max(signal, state.m_60734_().m_6378_(state, Host.level, pos, d));
		Log.log("block " + state + " signal " + signal + (be == null ? "" : " data " + be.m_187482_() + Client.describe(be)));
		for (Entity e : Host.level.m_6443_(Entity.class, new net.minecraft.world.phys.AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1), e -> true))
			Log.log("entity " + e + " ForgeData " + e.getPersistentData() + Client.describe(e));
	}

	private static BlockPos pos(String[] w, int i) {
		return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	private static BlockHitResult hit(BlockPos pos, Direction face) {
		return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos);
	}
}
