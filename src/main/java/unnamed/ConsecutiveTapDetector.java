/*
 * Tracks a run of taps for one screen: a tap count, the lifecycle owner and a listener for the
 * result. A CountDownTimer reports the count when it finishes and resets the count to zero.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

import android.os.CountDownTimer;
import android.view.ViewConfiguration;

public final class ConsecutiveTapDetector {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/startrestore/ConsecutiveTapDetector");
    /**
     * Shifting left by one doubles the platform double-tap timeout; a 300 ms timeout gives a 600
     * ms window.
     */
    private static final long DOUBLE_TAP_WINDOW_MS = (long) ViewConfiguration.getDoubleTapTimeout() << 1;
    public int consecutiveTapCount;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onTapListener;
    public final CountDownTimer resetTimer;

    public ConsecutiveTapDetector(LifecycleOwner lifecycleOwner, Function1 onTapListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.onTapListener = onTapListener;
        this.resetTimer = new ConsecutiveTapTimer(this, DOUBLE_TAP_WINDOW_MS);
    }
}
