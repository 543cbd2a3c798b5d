package unnamed;

/**
 * The initializer's mode while none has been set (a Kotlin object): when the initializer's mode is
 * still this one, SuspendTask kind 19 runs finishInit before building the init data.
 */
public final class UnsetMode {
    public static final UnsetMode INSTANCE = new UnsetMode();

    private UnsetMode() {
    }
}
