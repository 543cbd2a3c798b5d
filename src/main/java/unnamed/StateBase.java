package unnamed;

import android.os.Looper;

/** The base of a setup screen's states (empty, success...), with the main-thread check R8 merged into it. */
public abstract class StateBase {
    protected StateBase(int[] unused) {
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
