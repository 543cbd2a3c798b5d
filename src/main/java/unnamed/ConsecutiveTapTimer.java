/*
 * A one-shot countdown for ConsecutiveTapDetector. When the window ends, it passes the detector's
 * tap count to the listener only while the lifecycle is at least RESUMED, and then it always sets
 * the count back to zero.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.CountDownTimer;

public final class ConsecutiveTapTimer extends CountDownTimer {

    final ConsecutiveTapDetector detector;

    public ConsecutiveTapTimer(ConsecutiveTapDetector detector, long windowMs) {
        // A tick interval of Long.MAX_VALUE is longer than any window, so the timer in effect only
        // counts down to onFinish.
        super(windowMs, Long.MAX_VALUE);
        this.detector = detector;
    }

    @Override
    public final void onFinish() {
        ConsecutiveTapDetector detector = this.detector;
        Lifecycle.State state = detector.lifecycleOwner.getLifecycle().getCurrentState();

        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            ((LogBuilder) ConsecutiveTapDetector.logger.c().l("com/google/android/apps/restore/qs/startrestore/ConsecutiveTapDetector$countDownTimer$<anonymous>", "onFinish", 26, "ConsecutiveTapDetector.kt")).w("%d consecutive taps detected", detector.consecutiveTapCount);
            detector.onTapListener.invoke(detector.consecutiveTapCount);
        }

        // This reset also runs when the report is skipped, so taps counted while the screen is not
        // resumed are dropped.
        detector.consecutiveTapCount = 0;
    }

    @Override
    public final void onTick(long remainingMs) {
    }
}
