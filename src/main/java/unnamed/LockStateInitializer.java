package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives a key recovery view model's lazily taken device resolver (id 1): the version cache through
 * which a backup device is read with its cached key version.
 */
public final class LockStateInitializer implements Function0<Object> {
    private final int id;

    public LockStateInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id != 1) {
            throw new IllegalStateException("Unknown lock state id " + id);
        }
        return VersionCache.INSTANCE;
    }
}
