// Stand-in for Minecraft's PathNavigation: moves the mob in a straight line toward its target,
// speed times the mob's movement speed in blocks a tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public void m_26573_() {
		target = null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		Vec3 pos = mob.m_20182_();
		double dist = pos.m_82554_(target), step = speed * mob.attributes().get(Attributes.f_22279_);
		if (dist <= step) {
			mob.m_6034_(target.x, target.y, target.z);
			target = null;
		} else {
			double f = step / dist;
			mob.m_6034_(pos.x + (target.x - pos.x) * f, pos.y + (target.y - pos.y) * f, pos.z + (target.z - pos.z) * f);
		}
	}
}
