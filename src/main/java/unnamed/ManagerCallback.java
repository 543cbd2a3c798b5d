package unnamed;

/**
 * The action that a manager hands to its Debouncer; the kind tells the call sites apart. Kind 0
 * (AutoRemovingStableEnvironmentManager's preference-store constructor): no file shows what it
 * does, so running it throws, naming itself (as the graph's UnboundBindings do).
 */
public final class ManagerCallback implements Runnable {
    private final Object owner;
    private final int kind;

    public ManagerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("no file shows what ManagerCallback kind " + kind + " of " + owner.getClass().getName() + " does");
    }
}
