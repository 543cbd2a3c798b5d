package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holder of the restore-session progress logger, made on first use. D2dMigrateState logs through
 * it when no transfer-time estimate is available yet.
 */
public final class RestoreSessionProgressAdapter {
    public static final Lazy logger = LazyKt.lazy(
            () -> GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/common/restoresession/RestoreSessionProgressAdapter"));

    private RestoreSessionProgressAdapter() {
    }
}
