/*
 * Returns the device's Android ID: straight from BackupFlags when a flag says so, otherwise from a
 * CloudTarget future awaited for up to 1000 ms and cached statically, with an optional BackupFlags
 * fallback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AndroidUtils {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/AndroidUtils");
    /**
     * Null before any lookup and 0 after a failed one; only a nonzero value counts as cached, so a
     * 0 makes the next call retry.
     */
    private static Long cachedAndroidId = null;
    private static CurrentValueSupplier androidIdSource = null;

    public static long getAndroidId(Context context) {
        if (!((Boolean) BackupFlags.getAndroidIdFromCheckinForPixelmigrate.get()).booleanValue()) {
            return ((Long) BackupFlags.androidId.get()).longValue();
        }
        Long l = cachedAndroidId;
        if (l != null && l.longValue() != 0) {
            return cachedAndroidId.longValue();
        }
        // Reached only on a cache miss, so cached reads may still run on the main thread.
        if (ComponentUtils.isOnMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        if (androidIdSource == null) {
            CloudTarget cloudTarget = ComponentUtils.getComponent(context).getCloudTarget();
            androidIdSource = new CloudRestoreProviderFactory(cloudTarget, 7);
        }
        try {
            // A result of "12345" caches 12345; null or non-numeric text, a timeout or an
            // interruption caches 0 instead.
            l = Long.valueOf((String) ClientBuilder.awaitWithTimeout(((CloudTarget) ((CloudRestoreProviderFactory) androidIdSource).target).getFuture(), 1000L, TimeUnit.MILLISECONDS));
            cachedAndroidId = l;
        } catch (ExecutionException | TimeoutException | InterruptedException | NumberFormatException e) {
            ErrorReporter.report(logger.d(), "", "com/google/android/apps/pixelmigrate/util/AndroidUtils", "getAndroidId", ':', "AndroidUtils.java", e);
            l = 0L;
            cachedAndroidId = 0L;
        }
        // On 0 with the fallback flag on, the BackupFlags ID replaces the cache.
        if (l != null && l.longValue() != 0 || !((Boolean) BackupFlags.fallbackToGservicesWhenGettingAndroidId.get()).booleanValue()) {
            return cachedAndroidId.longValue();
        }
        Long gServicesIdAsLong = (Long) BackupFlags.androidId.get();
        cachedAndroidId = gServicesIdAsLong;
        return gServicesIdAsLong.longValue();
    }
}
