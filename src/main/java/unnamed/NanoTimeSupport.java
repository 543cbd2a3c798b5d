/*
 * Tests once, when the class initializes, whether SystemClock.elapsedRealtimeNanos() can be
 * called; any Throwable makes SUPPORTED false.
 */
package unnamed;

import android.os.SystemClock;

public final class NanoTimeSupport {
    public static final boolean SUPPORTED = nanoTimeSupported();

    private static boolean nanoTimeSupported() {
        try {
            SystemClock.elapsedRealtimeNanos();
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
