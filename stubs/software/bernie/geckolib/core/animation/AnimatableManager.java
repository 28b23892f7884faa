// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, run once
// each time the host reports it.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
	private final List<AnimationController<?>> controllers = new ArrayList<>();

	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(controllers));
	}

	/** Runs every controller's predicate once; says what each then plays, e.g. "movement: loop x". */
	public String evaluate() {
		StringJoiner out = new StringJoiner("; ");
		for (AnimationController<?> c : controllers)
			out.add(c.name + ": " + c.process());
		return out.toString();
	}

	public record ControllerRegistrar(List<AnimationController<?>> controllers) {
		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.add(controller);
			return this;
		}
	}
}
