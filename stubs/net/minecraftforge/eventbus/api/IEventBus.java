// Stand-in for Forge's IEventBus: listeners chosen by the event type of their one parameter.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private record Listener(Class<?> type, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> c = statics ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			m.setAccessible(true);
			listeners.add(new Listener(m.getParameterTypes()[0], e -> {
				try {
					m.invoke(statics ? null : target, e);
				} catch (ReflectiveOperationException ex) {
					throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> action) {
		listeners.add(new Listener(type, e -> action.accept((T) e)));
	}

	/**
	 * Returns nothing and knows no priority or cancelling, unlike Forge's post, which returns
	 * whether the event was cancelled.
	 */
	public void post(Event event) {
		for (Listener l : new ArrayList<>(listeners))
			if (l.type.isInstance(event))
				l.action.accept(event);
	}
}
