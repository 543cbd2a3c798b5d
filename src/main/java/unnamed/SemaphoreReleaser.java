/*
 * Holds one Semaphore permit and gives it back on close, unless detach() has handed it to the
 * caller first. close clears the field, so repeated closes release at most one permit.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Semaphore;

public final class SemaphoreReleaser implements Closeable {
    public Semaphore semaphore;

    public SemaphoreReleaser(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public final Semaphore detach() {
        Semaphore semaphore = this.semaphore;
        this.semaphore = null;
        return semaphore;
    }

    @Override
    public final void close() {
        Semaphore semaphore = this.semaphore;
        if (semaphore != null) {
            semaphore.release();
            this.semaphore = null;
        }
    }
}
