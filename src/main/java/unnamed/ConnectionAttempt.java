package unnamed;

import java.util.concurrent.Future;

/**
 * One connection attempt with its timeout (TaskDispatcher2 case 8 finishes it with code 3 when the
 * timeout fires, unless it was already handled). guess: shape from that caller; no file creates it.
 */
public final class ConnectionAttempt {
    /** The pending timeout; null once the attempt is finished. */
    public Future<?> timeoutHandle;
    /** The code the attempt finished with; -1 while it runs. */
    public int resultCode = -1;

    public final synchronized void finishWithCode(int code) {
        Future<?> handle = timeoutHandle;
        timeoutHandle = null;
        if (handle != null) {
            handle.cancel(false);
        }
        resultCode = code;
    }
}
