package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * guess: the callbacks told when a dispatcher dispatches an event (LifecycleStepRunner case 1, which
 * no activity runs). Each registered callback is told it is done, in the order added. The class is in
 * no file.
 */
public final class DispatchCallbacks {
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public void dispatch(Dispatcher sender, Event event, Object arg) {
        for (Callback callback : callbacks) {
            callback.onDone();
        }
    }
}
