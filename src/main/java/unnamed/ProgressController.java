package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Optional;

/**
 * Shows a transfer's progress on a migration screen: the bar moves to the copied share, the
 * progress text gives copied and total size, and the optional description the time left.
 * While {@link #indeterminate} is set the bar only spins; without {@link #showProgress} the text
 * stays hidden.
 */
public final class ProgressController {
    private static final int MAX = 1000;

    private ProgressBar progressBar;
    private TextView progressText;
    private final Optional<TextView> description;
    public final boolean wifiOnly;
    public final ActivityLauncher activityLauncher;
    public final CollectionUtils collectionUtils;
    public final MetricsEventWriter metricsWriter;
    public final Object progressOptions;
    private ObjectAnimator animator;
    public boolean indeterminate;
    public boolean showProgress = true;

    public ProgressController(ProgressBar progressBar, TextView progressText, Optional<TextView> description, boolean wifiOnly, ActivityLauncher activityLauncher, CollectionUtils collectionUtils, MetricsEventWriter metricsWriter, Object progressOptions) {
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.description = description;
        this.wifiOnly = wifiOnly;
        this.activityLauncher = activityLauncher;
        this.collectionUtils = collectionUtils;
        this.metricsWriter = metricsWriter;
        this.progressOptions = progressOptions;
        progressBar.setMax(MAX);
    }

    /** The share copied, 0 to 1: bytes when the total is known, else the state's own fraction. */
    static float fraction(TransferProgressState state) {
        float value = state.totalBytes > 0 ? (float) state.transferredBytes / state.totalBytes : state.progress;
        return Math.max(0f, Math.min(1f, value));
    }

    /** The time left: the estimate when one is given (seconds or a Duration), else the state's. */
    static long secondsLeft(TransferProgressState state, Optional<?> estimate) {
        if (estimate.isPresent()) {
            Object value = estimate.get();
            if (value instanceof Duration) {
                return ((Duration) value).getSeconds();
            }
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
        }
        return state.estimatedTimeRemainingSeconds;
    }

    public void update(Activity activity, TransferProgressState state, Optional<?> estimate) {
        if (progressBar == null) {
            return;
        }
        progressBar.setIndeterminate(indeterminate);
        if (indeterminate) {
            return;
        }
        int target = Math.round(fraction(state) * MAX);
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), target);
        animator.start();
        if (showProgress && state.totalBytes > 0) {
            progressText.setText(Formatter.formatShortFileSize(activity, state.transferredBytes) + " / " + Formatter.formatShortFileSize(activity, state.totalBytes));
            progressText.setVisibility(View.VISIBLE);
        } else {
            progressText.setVisibility(View.INVISIBLE);
        }
        long seconds = secondsLeft(state, estimate);
        if (description.isPresent()) {
            TextView view = description.get();
            if (showProgress && seconds > 0) {
                view.setText(DateUtils.formatElapsedTime(seconds));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Waiting for the other device: the bar spins and no figures show. */
    public void showWaiting() {
        indeterminate = true;
        if (progressBar != null) {
            progressBar.setIndeterminate(true);
            progressText.setVisibility(View.INVISIBLE);
        }
    }

    /** Stops the running animation and lets go of the views; later updates do nothing. */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progressBar = null;
        progressText = null;
    }
}
