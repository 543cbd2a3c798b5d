/*
 * Styles the LinearProgressIndicator found in a layout, and converts done/total counts into
 * ProgressBar values. createProgressBar applies one of two sets of dimension resources, chosen by
 * isLinearIndicatorEnabled, which requires both the extended style and the Pixel-experience
 * feature. setBoundedProgress scales a ratio to a bar maximum and enforces a small visible floor,
 * and updateProgress supplies the bar's own max.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBarUtil {
    private static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/ui/ProgressBarUtil");

    public static final ProgressBar createProgressBar(View view, Context context) {
        view.getClass();
        context.getClass();
        ((LogBuilder) logger.atInfo()
                .withSource("com/google/android/apps/restore/common/ui/ProgressBarUtil", "createProgressBar", 63, "ProgressBarUtil.kt"))
                .log("using LinearProgressIndicator");
        // The layout must contain this id, and the cast assumes that child is a
        // LinearProgressIndicator.
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) view.findViewById(2131427942);
        // Extended branch. Each spec field is changed only when it differs from the target, and
        // every change is followed by invalidate so the indicator redraws.
        if (isLinearIndicatorEnabled(context)) {
            linearProgressIndicator.g(context.getResources().getDimensionPixelSize(2131165735));
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165732);
            IndicatorSpec indicatorSpec = linearProgressIndicator.a;
            if (indicatorSpec.trackCornerRadius != dimensionPixelSize) {
                // The corner radius is capped at half the track thickness: thickness 8 with a
                // dimension of 6 gives a radius of 4. useCornerFraction is cleared together with
                // the change.
                indicatorSpec.trackCornerRadius = Math.min(dimensionPixelSize, indicatorSpec.trackThickness / 2);
                indicatorSpec.useCornerFraction = false;
                linearProgressIndicator.invalidate();
            }
            LinearIndicatorSpec linearIndicatorSpec = (LinearIndicatorSpec) linearProgressIndicator.a;
            linearIndicatorSpec.validate();
            linearProgressIndicator.invalidate();
            int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131165734);
            if (linearIndicatorSpec.stopIndicatorSize != dimensionPixelSize2) {
                // The stop-indicator size is also capped at half the thickness, then rounded:
                // thickness 5 with a dimension of 4 gives round(2.5) = 3. Both flags are updated
                // so the spec treats this size as explicitly set.
                linearIndicatorSpec.stopIndicatorSize = Math.round(Math.min(dimensionPixelSize2, linearIndicatorSpec.trackThickness / 2.0f));
                linearIndicatorSpec.defaultStopIndicatorSize = false;
                linearIndicatorSpec.stopIndicatorSizeChanged = true;
                linearIndicatorSpec.validate();
                linearProgressIndicator.invalidate();
            }
            // The track inset is forced to zero whenever it is anything else.
            if (linearIndicatorSpec.trackInset != 0) {
                linearIndicatorSpec.trackInset = 0;
                linearIndicatorSpec.validate();
                linearProgressIndicator.invalidate();
            }
            int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(2131165733);
            // The track gap is written to the shared spec and then validated.
            if (indicatorSpec.trackGap != dimensionPixelSize3) {
                indicatorSpec.trackGap = dimensionPixelSize3;
                indicatorSpec.validate();
                linearProgressIndicator.invalidate();
            }
            return linearProgressIndicator;
        }
        // Fallback branch. It passes a different dimension to g and uses a corner fraction of 0.5
        // instead of a pixel radius, returning early if that fraction is already set.
        linearProgressIndicator.g(context.getResources().getDimensionPixelSize(2131166834));
        IndicatorSpec indicatorSpec2 = linearProgressIndicator.a;
        if (indicatorSpec2.cornerFraction == 0.5f) {
            return linearProgressIndicator;
        }
        indicatorSpec2.cornerFraction = 0.5f;
        indicatorSpec2.useCornerFraction = true;
        linearProgressIndicator.invalidate();
        return linearProgressIndicator;
    }

    public static final void setBoundedProgress(long j, long j2, int i, ProgressBar progressBar) {
        progressBar.getClass();
        // The ratio is computed in double so that i times j cannot overflow a long. A zero total
        // gives the full max. Example: 30 of 200 with max 1000 gives 150.
        int i2 = j2 == 0 ? i : (int) (i * ((double) j / j2));
        // Any positive progress shows at least 5, so 1 of 10000 with max 1000, which computes to
        // 0, still shows 5. When j is 0 the computed value is kept.
        if (j > 0 && i2 < 5) {
            ((LogBuilder) logger.atInfo()
                    .withSource("com/google/android/apps/restore/common/ui/ProgressBarUtil", "setBoundedProgress", 50, "ProgressBarUtil.kt"))
                    .log("Setting minimum progress value");
            i2 = 5;
        }
        progressBar.setProgress(i2);
    }

    /** setBoundedProgress on the bar's own scale (its max). */
    public static final void updateProgress(long selected, long total, ProgressBar progressBar) {
        setBoundedProgress(selected, total, progressBar.getMax(), progressBar);
    }

    /**
     * Same test as the private isLinearIndicatorEnabled, exposed after a null check of the
     * context.
     */
    public static final boolean canUseLinearProgress(Context context) {
        context.getClass();
        return isLinearIndicatorEnabled(context);
    }

    public static final boolean isLinearProgressDeviceSupported(Context context) {
        context.getClass();
        // True when DeviceGate supports the context. Otherwise it is true only on a
        // Pixel-experience device whose Build.DEVICE equals one fixed name and whose SDK level is
        // exactly 36.
        return DeviceGate.isSupported(context) || RestoreSetupUtils.hasPixelExperienceFeature(context) && StringUtils2.areEqual(new StringBuilder("ognar").reverse().toString(), Build.DEVICE) && Build.VERSION.SDK_INT == 36;
    }

    private static final boolean isLinearIndicatorEnabled(Context context) {
        return DeviceUtil.useExtendedStyle(context) && RestoreSetupUtils.hasPixelExperienceFeature(context);
    }
}
