package unnamed;

/**
 * A small task chosen by kind. Kind 5 is what a dedicated looper thread (LooperThread) posts to the
 * main thread once its loop has ended: the loop is meant to run for the life of the process, so its
 * end fails loudly there.
 */
// guess: no file holds this class; written from its one caller (kind 5)
public final class ThreadTask implements Runnable {
    private final int kind;

    public ThreadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                throw new IllegalStateException("A looper thread's loop ended");
            default:
                throw new UnsupportedOperationException("ThreadTask kind " + kind);
        }
    }
}
