/*
 * Keeps a set of event listeners and passes each logged event to all of them. The copy-on-write
 * set lets register run while log is iterating, and registering the same listener twice keeps one
 * entry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CallbackRegistry implements EventSource {
    public final CopyOnWriteArraySet observers;

    public CallbackRegistry() {
        this.observers = new CopyOnWriteArraySet();
    }

    public final void register(EventListener listener) {
        this.observers.add(listener);
    }

    /** Hands the event to each registered listener. */
    public final void log(OnboardingEvent event) {
        for (Object listener : this.observers) {
            ((EventListener) listener).onEvent(event);
        }
    }
}
