// Stand-in for GeckoLib's AnimatableInstanceCache: holds an animatable's manager, made on first
// use (the cache is built while the animatable is still being constructed).
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private AnimatableManager manager;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	public AnimatableManager getManager() {
		if (manager == null)
			manager = new AnimatableManager(animatable);
		return manager;
	}
}
