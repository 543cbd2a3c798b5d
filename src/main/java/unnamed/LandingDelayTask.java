package unnamed;

/**
 * The landing screen's scheduled tasks, one case per caller's kind. Kind 0: the task of the
 * 1200 ms delay before the landing list scrolls to its end (AppListsCallbacks case 7); it does
 * nothing, the delay is its work. guess: in no file.
 */
public final class LandingDelayTask implements Runnable {
    private final int kind;

    public LandingDelayTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 only waits.
    }
}
