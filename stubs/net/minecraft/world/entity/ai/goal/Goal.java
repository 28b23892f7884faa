// Stand-in for Minecraft's Goal: a mob AI task. The stand-in keeps goals but does not run them.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public boolean m_8036_() {
		return false;
	}

	public boolean m_8045_() {
		return m_8036_();
	}
}
