// The host's client side: posts the client registration events and keeps what they record
// (entity and block entity renderers, model layers, particle providers); the renderers made from
// them report what they would draw; the client level, tooltips, JEI and the particle engine.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class Client {
	public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
	/** Model layers by location; vanilla's slime layer is there from the start. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>(
			Map.of(ModelLayers.f_171241_, () -> LayerDefinition.m_171565_(new MeshDefinition(), 64, 32)));
	public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLES = new LinkedHashMap<>();
	private static final Map<Object, Object> RENDERERS = new HashMap<>();

	/** After client setup: layers, renderers and particle providers register, then every renderer is made. */
	public static void registerRenderers(IEventBus modBus) {
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		ENTITY_RENDERERS.keySet().forEach(Client::renderer);
		BLOCK_ENTITY_RENDERERS.keySet().forEach(Client::renderer);
	}

	/** The client's level shares the server's recipes. */
	public static void startClient(MinecraftServer server) {
		Minecraft.m_91087_().f_91073_ = new ClientLevel(server.recipes);
	}

	/** The renderer of an entity type (its layers baked when made); null if none is registered. */
	public static EntityRenderer<?> renderer(EntityType<?> type) {
		EntityRendererProvider<?> p = ENTITY_RENDERERS.get(type);
		return p == null ? null : (EntityRenderer<?>) RENDERERS.computeIfAbsent(type, t -> p.m_174009_(new EntityRendererProvider.Context()));
	}

	public static BlockEntityRenderer<?> renderer(BlockEntityType<?> type) {
		BlockEntityRendererProvider<?> p = BLOCK_ENTITY_RENDERERS.get(type);
		return p == null ? null : (BlockEntityRenderer<?>) RENDERERS.computeIfAbsent(type, t -> p.m_173570_(new BlockEntityRendererProvider.Context()));
	}

	/** The custom renderer an item hands out through Forge's initializeClient, or null. */
	public static Object renderer(Item item) {
		return RENDERERS.computeIfAbsent(item, i -> {
			Object[] found = { null };
			Consumer<IClientItemExtensions> take = extensions -> found[0] = extensions.getCustomRenderer();
			try {
				item.getClass().getMethod("initializeClient", Consumer.class).invoke(item, take);
			} catch (NoSuchMethodException e) {
				// an item without client extensions
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause());
			}
			return found[0];
		});
	}

	/** ", drawn with texture t, model SlimeModel", or "" when the entity has no renderer. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static String describe(Entity entity) {
		EntityRenderer r = renderer(entity.m_6095_());
		return r == null ? "" : ", drawn with " + r.describe(entity);
	}

	/** The same for a block entity with a GeckoLib renderer; its controllers run once. */
	public static String describe(BlockEntity be) {
		String d = geo(renderer(be.m_58903_()), be);
		return d == null ? "" : ", drawn with " + d;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String geo(Object renderer, Object animatable) {
		return renderer instanceof GeoRenderer g ? g.describe((GeoAnimatable) animatable) : null;
	}

	/** The tooltip of a stack, with Shift held or not; a last line says how a custom renderer draws it. */
	public static List<String> tooltip(ItemStack stack, boolean shift) {
		Item item = stack.m_41720_();
		List<Component> lines = new ArrayList<>(List.of(Component.m_237113_(String.valueOf(item))));
		item.m_7373_(stack, Minecraft.m_91087_().f_91073_, lines, TooltipFlag.NORMAL);
		Screen.shiftDown = shift;
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
		Screen.shiftDown = false;
		List<String> out = new ArrayList<>(lines.stream().map(Component::getString).toList());
		String d = geo(renderer(item), item);
		if (d != null)
			out.add("(drawn with " + d + ")");
		return out;
	}

	/** The JEI report of the mod's @JeiPlugin classes. */
	public static String jei() {
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : Host.modClasses)
			if (c.isAnnotationPresent(JeiPlugin.class))
				try {
					plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		return Jei.report(plugins);
	}

	/** The particle engine: the particle is made by its type's registered provider, if any. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider p = PARTICLES.get(options.m_6012_());
		if (p != null)
			Log.log("particle " + options.m_6012_() + " made by " + p.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, dx, dy, dz).getClass().getSimpleName());
	}
}
