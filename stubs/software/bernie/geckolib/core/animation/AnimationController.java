// Stand-in for GeckoLib's AnimationController: a named predicate choosing the animation to play.
// There is no clock: a one-shot animation counts as finished at the evaluation after it started.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation animation;
	private State state = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	String process() {
		if (state == State.RUNNING && !animation.loops())
			state = State.STOPPED;
		if (handler.handle(new AnimationState<>(this)) == PlayState.STOP)
			state = State.STOPPED;
		return state == State.STOPPED ? "stopped" : animation.toString();
	}

	public State getAnimationState() {
		return state;
	}

	/** Starts the animation unless it is the one already set (and not reset since). */
	public void setAnimation(RawAnimation animation) {
		if (animation.equals(this.animation))
			return;
		this.animation = animation;
		state = State.RUNNING;
	}

	/** Stops; the next setAnimation starts over, even with the same animation. */
	public void forceAnimationReset() {
		animation = null;
		state = State.STOPPED;
	}

	public enum State {
		RUNNING, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
