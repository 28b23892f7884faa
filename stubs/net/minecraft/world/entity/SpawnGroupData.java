// Stand-in for Minecraft's SpawnGroupData: only passed through.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
