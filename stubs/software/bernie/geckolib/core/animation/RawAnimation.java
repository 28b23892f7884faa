// Stand-in for GeckoLib's RawAnimation: a sequence of named animations, each looped or played once.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
	/**
	 * Stages are plain strings here; GeckoLib keeps stage objects with a loop type.
	 */
	private final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenLoop(String name) {
		stages.add("loop " + name);
		return this;
	}

	public RawAnimation thenPlay(String name) {
		stages.add("play " + name);
		return this;
	}

	boolean loops() {
		return !stages.isEmpty() && stages.get(stages.size() - 1).startsWith("loop");
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation r && r.stages.equals(stages);
	}

	@Override
	public int hashCode() {
		return stages.hashCode();
	}

	@Override
	public String toString() {
		return String.join(", then ", stages);
	}
}
