/*
 * Puts either a FileLock or a Semaphore permit behind Closeable, so try-with-resources can release
 * whichever one it holds.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.concurrent.Semaphore;

public final class ReleasableLock implements Closeable {

    // 0 releases a Semaphore, anything else a FileLock
    private final int kind;
    /**
     * The lock or semaphore to release. It is set to null after release, so a second close()
     * releases nothing.
     */
    private Object object;

    public ReleasableLock(Object obj, int i) {
        this.kind = i;
        this.object = obj;
    }

    @Override
    public final void close() throws IOException {
        Object obj = this.object;
        int i = this.kind;
        // Any nonzero kind, such as the 1 passed by FileLockManager.tryLock, takes the FileLock
        // branch.
        if (i != 0) {
            if (obj != null) {
                ((FileLock) obj).release();
                this.object = null;
                return;
            }
            return;
        }
        if (obj != null) {
            ((Semaphore) obj).release();
            this.object = null;
        }
    }
}
