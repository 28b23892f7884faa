// The stand-in host: loads the mod named by META-INF/mods.toml the way Forge would, posts the
// loading events in order, then starts an integrated server with one overworld and one player.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static final String[] HOST_PACKAGES = { "com.mojang.", "mezz.", "net.minecraft.", "net.minecraftforge.", "software.", "standin." };
	public static String modId;
	public static Path modRoot;
	public static final List<Class<?>> modClasses = new ArrayList<>();
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;

	/** Loads the mod once a JVM, then reads the configs under gameDir and starts a new server. */
	public static void start(Path gameDir) throws Exception {
		FMLPaths.gameDir = gameDir;
		if (modId == null)
			loadMod();
		ModLoadingContext.get().loadConfigs(gameDir.resolve("config"), modId);
		startServer();
	}

	private static void loadMod() throws Exception {
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		try (InputStream in = toml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			m.find();
			modId = m.group(1);
		}
		ModList.get().ids.add(modId);
		String url = toml.toString();
		modRoot = url.startsWith("jar:") ? jarRoot(url) : Path.of(toml.toURI()).getParent().getParent();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(modRoot)) {
			for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = modRoot.relativize(p).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
				if (Stream.of(HOST_PACKAGES).anyMatch(name::startsWith))
					continue;
				Class<?> c = Class.forName(name, false, Host.class.getClassLoader());
				modClasses.add(c);
				if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					modClass = c;
			}
		}
		IEventBus modBus = new IEventBus();
		FMLJavaModLoadingContext.modBus = modBus;
		modClass.getDeclaredConstructor().newInstance();
		String modPackage = modClass.getPackageName() + ".";
		for (Class<?> c : modClasses) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked by package and registered on every side, unlike Forge, which
			// matches the annotation's mod id and skips classes whose sides exclude the running
			// one.
			if (s != null && c.getName().startsWith(modPackage))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(c.getName(), true, c.getClassLoader()));
		}
		Content.register();
		for (Registry<?> r : BuiltInRegistries.ALL)
			modBus.post(new RegisterEvent(r));
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.queued.forEach(Runnable::run);
		modBus.post(new FMLClientSetupEvent());
		Client.registerRenderers(modBus);
	}

	private static Path jarRoot(String url) throws IOException {
		URI jar = URI.create(url.substring(0, url.indexOf("!/") + 2));
		FileSystem fs;
		try {
			fs = FileSystems.newFileSystem(jar, Map.of());
		} catch (java.nio.file.FileSystemAlreadyExistsException e) {
			fs = FileSystems.getFileSystem(jar);
		}
		return fs.getPath("/");
	}

	private static void startServer() throws IOException {
		server = new MinecraftServer();
		level = server.m_129783_();
		// Only the mod's own recipe files are loaded, unlike a Minecraft server, which also loads
		// vanilla's recipes and those of every other data pack.
		server.recipes.load(recipes());
		Client.startClient(server);
		VanillaCommands.register(server.m_129892_().m_82094_());
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		player = new ServerPlayer(level);
		player.m_6034_(0.5, 64, -3.5);
		level.addFreshEntity(player);
	}

	/** Every data/<namespace>/recipes/<path>.json of the mod, by id. */
	private static Map<ResourceLocation, JsonObject> recipes() throws IOException {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		Path data = modRoot.resolve("data");
		if (!Files.isDirectory(data))
			return found;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path p : files.sorted().toList()) {
				Path rel = data.relativize(p);
				// Only files directly under recipes/ count, unlike Minecraft, which also loads
				// recipes from subfolders and keeps the folder in the id's path.
				if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipes") && p.toString().endsWith(".json"))
					found.put(new ResourceLocation(rel.getName(0).toString(), rel.getName(2).toString().replace(".json", "")),
							JsonParser.parseReader(new InputStreamReader(Files.newInputStream(p))).getAsJsonObject());
			}
		}
		return found;
	}

	/** One game tick: the server tick and level tick events around the level's own tick. */
	public static void tick() {
		Log.startTick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
		Log.endTick();
	}

	/** Runs a command as the player (an operator) or as the server console. */
	public static int command(String line, boolean asPlayer) {
		return server.m_129892_().m_230957_(asPlayer ? playerSource() : consoleSource(), line);
	}

	public static CommandSourceStack playerSource() {
		return new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), Vec2.f_82462_, level, 4, "Player", Component.m_237113_("Player"), server, player);
	}

	public static CommandSourceStack consoleSource() {
		return new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), server, null);
	}
}
