// Stand-in for Forge's LazyOptional: an optional capability value.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private final T value;

	private LazyOptional(T value) {
		this.value = value;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		// Calls the supplier here, unlike Forge, which resolves it on first use.
		return new LazyOptional<>(supplier.get());
	}

	public static <T> LazyOptional<T> empty() {
		return new LazyOptional<>(null);
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public void ifPresent(Consumer<? super T> action) {
		if (value != null)
			action.accept(value);
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> f) {
		return Optional.ofNullable(value).map(f);
	}

	public T orElse(T other) {
		return value != null ? value : other;
	}
}
