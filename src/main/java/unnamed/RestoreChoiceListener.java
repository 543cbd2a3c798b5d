/*
 * Handles the restore-choice step. It builds the D2d fragment chosen by the feature flag, passing
 * whether Wi-Fi migration is supported, then shows it either immediately or once the Frp helper is
 * ready. While the helper is pending, the welcome screen is shown first and the chosen fragment
 * follows through runWhenReady.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;

public final class RestoreChoiceListener implements StepListener {
  public final RestoreChoiceActivity activity;

  public RestoreChoiceListener(RestoreChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onStep(final UserSetupState action) {
    final RestoreChoiceActivity activity = this.activity;
    BaseFragment fragment;
    // Both branches set the same supports_wifi_d2d argument; only the fragment class depends on
    // the flag.
    // guess: the flag picks the newer list screen (RestoreFlowChoiceFragment, also quick start's
    // other-ways screen) over the older choice screen (WifiRestoreChoiceFragment).
    if (FeatureFlags.isEnabled()) {
      boolean supportsWifiD2d = activity.isIosWifiMigrationSupported();
      fragment = new RestoreFlowChoiceFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("supports_wifi_d2d", supportsWifiD2d);
      fragment.setArguments(bundle);
    } else {
      boolean supportsWifiD2d = activity.isIosWifiMigrationSupported();
      fragment = new WifiRestoreChoiceFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("supports_wifi_d2d", supportsWifiD2d);
      fragment.setArguments(bundle);
    }
    final FrpHelper frpHelper = activity.frpHelper;
    final Runnable runnable = new RestoreChoiceRunnable(activity);
    final BaseFragment chosenFragment = fragment;
    final Runnable runnable3 = () -> activity.replaceFragmentIfResumed(chosenFragment);
    // This must run on the main thread. The helper is reset before the pending check, the same
    // order BaseActivity.onResume uses.
    PreconditionUtils.checkMainThread("This should be running on the main thread.");
    frpHelper.cancelFetch();
    if (frpHelper.shouldCheckFrp()) {
      // Shows the welcome screen now and queues the chosen fragment for when the helper is ready.
      // Both go through replaceFragmentIfResumed, so either is dropped if the activity has stopped
      // by then.
      runnable.run();
      frpHelper.fetchFrpStatus(runnable3);
      return;
    }
    FrpHelper.LOG.verbose("No FRP reloading required");
    runnable3.run();
  }

}
