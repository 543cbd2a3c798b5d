/*
 * Handles the cloud-restore button. It records the "cloud" choice in the fragment's analytics
 * before telling the listener, so the choice is logged even if the listener moves to another
 * screen.
 */
package unnamed;

import android.view.View;

public final class CloudRestoreClickListener implements View.OnClickListener {
  public final RestoreFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.analytics.recordChoice("cloud");
    fragment.getListener().onResult(SetupAction.CLOUD_RESTORE);
  }

  public CloudRestoreClickListener(RestoreFragment restoreFragment) {
    fragment = restoreFragment;
  }
}
