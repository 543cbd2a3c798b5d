/*
 * Insets listener for the key recovery lock screen that pushes its progress bar down by the top
 * inset. With a top inset of 48, the bar's top margin becomes 48. The insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

public final class KeyRecoveryInsetsListener implements InsetsListener {

    public final KeyRecoveryLockScreenEntryActivity activity;

    public KeyRecoveryInsetsListener(KeyRecoveryLockScreenEntryActivity keyRecoveryLockScreenEntryActivity) {
        this.activity = keyRecoveryLockScreenEntryActivity;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        KeyRecoveryLockScreenEntryActivity keyRecoveryLockScreenEntryActivity = this.activity;
        // The cast requires the bar's layout params to be FrameLayout.LayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) keyRecoveryLockScreenEntryActivity.progressBar.getLayoutParams();
        lp.topMargin = insets.topInset();
        return insets;
    }
}
