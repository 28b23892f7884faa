/*
 * Listens for chunk loads and, in any full level chunk whose chunk x and z both exceed 1280000,
 * records each block entity that carries a "muuid" persistent tag. The position goes into the
 * world's saved map variables under that tag's string. The mod-bus setup handlers only construct
 * an instance or do nothing, and the server-starting handler is empty.
 */
package net.mcreator.createmaintenance;

import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.server.ServerStartingEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BlockEntityRegistry {

    public BlockEntityRegistry() {
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new BlockEntityRegistry();
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent _ev) {

    }

    @EventBusSubscriber
    private static class BlockEntityRegistryForgeBusEvents {
        @SubscribeEvent
        public static void onChunkLoad(ChunkEvent.Load event) {
            // ChunkEvent.Load can deliver chunks that are not LevelChunk instances, and only full
            // level chunks expose a level and block entities, so other chunks are skipped.
            if(event.getChunk() instanceof LevelChunk chunk) {
                Level world = chunk.getLevel();
                // Both tests are strict and use chunk coordinates, not block coordinates. A chunk
                // at x 1280001, z 1280001 is scanned, while one at x 1280000 is not.
                if(chunk.getPos().x > 1280000 && chunk.getPos().z > 1280000) {

                    for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
                        System.out.println("BE found: " + blockEntity.getBlockPos().getX() + " " + blockEntity.getBlockPos().getY() + " " + blockEntity.getBlockPos().getZ());
                        // The coordinates are the block's corner as whole numbers stored in
                        // doubles, so the recorded Vec3 has no 0.5 centring.
                        double x = blockEntity.getBlockPos().getX();
                        double y = blockEntity.getBlockPos().getY();
                        double z = blockEntity.getBlockPos().getZ();
                        String muuid = "";
                        System.out.println("Sable BE found");
                        // Block entities without the tag are printed but not recorded, so only
                        // tagged ones reach the map.
                        if (blockEntity.getPersistentData().contains("muuid")) {
                            System.out.println("muuid found");
                            muuid = blockEntity.getPersistentData().getString("muuid");
                            CreateMaintenanceModVariables.MapVariables.get(world).sable_entities.put(muuid, new Vec3(x,y,z));
                        }
                    }

                }

            }
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event){

        }
    }
}
