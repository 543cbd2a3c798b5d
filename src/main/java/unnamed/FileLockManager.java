/*
 * Coordinates file access in two independent ways. The static tryLock takes an operating-system
 * lock over a whole FileChannel. getSemaphore returns one object per string key from a concurrent
 * map shared by this instance, so callers using the same key get the same Semaphore.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Semaphore;

public final class FileLockManager {
    public static final Long SHORT_TIMEOUT = 10L;
    public static final Long LONG_TIMEOUT = 60000L;
    private final ConcurrentMap locks;

    @Deprecated
    public FileLockManager() {
        locks = new ConcurrentHashMap();
    }

    public static Optional2 tryLock(FileChannel channel, boolean shared) throws IOException {
        try {
            // The range from 0 to Long.MAX_VALUE covers the whole file however far it grows.
            // shared picks a shared lock over an exclusive one, and the call blocks until the lock
            // is granted.
            FileLock lock = channel.lock(0L, Long.MAX_VALUE, shared);
            return Optional2.of(new ReleasableLock(lock, 1));
        } catch (IOException e) {
            // A deadlock report, recognised only by this message text, becomes an empty result
            // instead of an error. Any other IOException, or one with a null message, is rethrown.
            if (e.getMessage() != null && e.getMessage().contains("Resource deadlock would occur")) {
                return EmptyValue2.EMPTY;
            }
            throw e;
        }
    }

    public final Semaphore getSemaphore(String str) {
        SemaphoreFactory semaphoreFactory = new SemaphoreFactory(17);
        // computeIfAbsent creates the value at most once per key, so concurrent first calls for
        // one key still receive the same instance.
        return (Semaphore) ConcurrentMap$_EL.computeIfAbsent(this.locks, str, semaphoreFactory);
    }
}
