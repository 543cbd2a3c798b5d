package unnamed;

import java.util.function.Function;

/** Keys that the device picker orders backup devices by. */
public final class BackupDeviceKeys {
    // guess: devices are ordered by when their backup last changed, so max() picks the most recent
    public static final Function<BackupStatus, Long> SORT_KEY = status -> status.lastModifiedMillis;

    private BackupDeviceKeys() {
    }
}
