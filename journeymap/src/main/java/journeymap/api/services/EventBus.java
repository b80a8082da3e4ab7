/*
 * Keeps listeners in one static map keyed by exact event class. post looks up the event's runtime
 * class, so listeners of a supertype are never called, and an event with no subscribers is
 * dropped.
 */
package journeymap.api.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Hands each posted event to the listeners of its class.
 */
public class EventBus {
    private static final Map<Class<?>, List<Consumer<Object>>> LISTENERS = new HashMap<>();

    public static <T> void subscribe(Class<T> type, Consumer<T> listener) {
        LISTENERS.computeIfAbsent(type, t -> new ArrayList<>()).add(event -> listener.accept(type.cast(event)));
    }

    public static void post(Object event) {
        LISTENERS.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event));
    }
}
