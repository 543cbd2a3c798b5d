package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

// guess: the export controller's state listeners (ExportControllerImpl.stateListeners), each told of a state
// change by the notifier given to forEachListener (SuspendTaskWorker kind 1).
public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public void forEachListener(Consumer<Object> action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
