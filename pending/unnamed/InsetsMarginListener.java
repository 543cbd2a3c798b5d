/*
 * Applies window insets to the lock screen entry activity by copying the value from d() into the
 * top margin of its top view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

/**
 * Listener for adjusting the top margin based on the window insets.
 */
public final class InsetsMarginListener implements gj {
  public final KeyRecoveryLockScreenEntryActivity activity;

  public InsetsMarginListener(KeyRecoveryLockScreenEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View v, hf windowInsetsCompat) {
    // The cast requires topView's layout params to be FrameLayout.LayoutParams; any other type
    // throws ClassCastException.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.topView.getLayoutParams();
    params.topMargin = windowInsetsCompat.d();
  }
}
