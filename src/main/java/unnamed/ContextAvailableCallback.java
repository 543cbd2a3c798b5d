package unnamed;

/**
 * The context-available listener that GeneratedComponentActivity registers in its constructor (kind 4):
 * once the activity's context is ready it injects the activity, once.
 * guess: no file holds this class; written from its one caller. The activity names no injector
 * method, so injecting is obtaining its component (as LifecycleStepRunner's injection kinds do).
 */
public final class ContextAvailableCallback implements ContextReadyListener {
    private final GeneratedComponentActivity activity;
    private final int kind;

    public ContextAvailableCallback(GeneratedComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextReady() {
        if (!activity.injected) {
            activity.injected = true;
            activity.bD();
        }
    }
}
