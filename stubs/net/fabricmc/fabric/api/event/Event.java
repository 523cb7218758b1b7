// Stand-in for Fabric API's Event: only what Vybix and the host call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Keeps the registered listeners in order; invoker() combines them into one callback. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> combiner;

    private Event(Function<List<T>, T> combiner) { this.combiner = combiner; }

    /** The host's factory: the combiner turns the live listener list into the invoker. */
    public static <T> Event<T> create(Function<List<T>, T> combiner) { return new Event<>(combiner); }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return combiner.apply(listeners); }
}
