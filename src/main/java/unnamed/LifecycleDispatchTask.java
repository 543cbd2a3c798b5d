package unnamed;

/**
 * One posted request of ResourceWrapper.postRequest: run at most once, either from the main-thread
 * queue or synchronously when a newer request replaces it, and then tells its callback it is done.
 */
public final class LifecycleDispatchTask implements Runnable {
    public final Dispatcher source;
    public final Callback callback;
    private boolean executed;

    public LifecycleDispatchTask(Dispatcher source, Callback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (executed) {
            return;
        }
        executed = true;
        callback.onDone();
    }
}
