// Stand-in for Forge's IEventBus (the real Forge is not available here): dispatch by the event's class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				boolean isClass = target instanceof Class<?>;
				Class<?> type = isClass ? (Class<?>) target : target.getClass();
				for (Method m : type.getMethods()) {
					if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
						continue;
					Class<?> param = m.getParameterTypes()[0];
					Object owner = isClass ? null : target;
					addListener(param.asSubclass(Event.class), e -> {
						try {
							m.invoke(owner, e);
						} catch (InvocationTargetException ex) {
							throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
						} catch (IllegalAccessException ex) {
							throw new RuntimeException(ex);
						}
					});
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				listeners.add(new Object[]{type, listener});
			}

			@Override
			@SuppressWarnings("unchecked")
			public boolean post(Event event) {
				for (Object[] l : new ArrayList<>(listeners)) {
					// Every matching listener runs, in registration order, even after a cancel;
					// Forge orders listeners by priority and skips canceled events for those not
					// receiving them.
					if (((Class<?>) l[0]).isInstance(event))
						((Consumer<Event>) l[1]).accept(event);
				}
				return event.isCancelable() && event.isCanceled();
			}
		};
	}
}
