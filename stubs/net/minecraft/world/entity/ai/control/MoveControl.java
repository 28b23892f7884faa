// Stand-in for Minecraft's MoveControl: only held by the mob.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
}
