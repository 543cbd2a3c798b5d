package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.Function;

/**
 * The computeIfAbsent function of FileLockManager.getSemaphore (kind 17, its only use): the
 * semaphore that guards one key (a file), made the first time the key is asked for. Written from
 * its one caller (no file holds it).
 */
public final class SemaphoreFactory implements Function {
    private final int kind;

    public SemaphoreFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        // guess: one permit, so one holder of a key's lock at a time
        return new Semaphore(1);
    }
}
