// Stand-in for Architectury API: Event, its listeners and an invoker that calls each in order.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** @param loop makes the invoker from the listener list */
    public Event(Function<List<T>, T> loop) {
        this.invoker = loop.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
