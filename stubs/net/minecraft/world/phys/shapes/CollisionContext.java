// Stand-in for Minecraft's CollisionContext: passed along, never read.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
