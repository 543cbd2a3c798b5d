/*
 * Handles a back press on the landing screen. It reads the "trigger_source" extra from the hosting
 * activity's intent. If that extra matches "smartspace" or "push_notification", it first tries to
 * open the launcher activity of com.google.android.apps.tips. In every case it then finishes the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class LandingBackCallback extends BackPressedCallback {
  final LandingPeer peer;

  public LandingBackCallback(LandingPeer peer) {
    super(true);
    this.peer = peer;
  }

  @Override
  public final void handleOnBackPressed() {
    LandingPeer peer = this.peer;
    FragmentBase fragment = peer.fragment;
    Intent intent = fragment.requireActivity().getIntent();
    intent.getClass();
    String triggerSource = intent.getStringExtra("trigger_source");
    // A missing extra counts as not coming from notifications, so a null trigger source goes
    // straight to finish.
    boolean fromNotifications = (triggerSource != null) && (ExceptionUtils.matches(triggerSource, "smartspace", false) || ExceptionUtils.matches(triggerSource, "push_notification", false));
    Logger3 logger = LandingPeer.logger;
    LoggingApi logInfo = logger.atInfo().withLogSite(
        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer$setupBackNavigation$<anonymous>",
        "handleOnBackPressed", 732, "LandingV2FragmentPeer.kt");
    logInfo.log("handleOnBackPressed: isTriggerFromSmartSpaceOrNotifications=%s", fromNotifications);
    if (!fromNotifications) {
      fragment.requireActivity().finish();
      return;
    }
    PackageManager packageManager = fragment.requireContext().getPackageManager();
    // The package manager returns null when the package has no launchable activity or is not
    // installed. That case is logged and the launch is skipped.
    Intent launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.apps.tips");
    if (launchIntent != null) {
      // startActivityInternal catches and logs any launch exception, so a failed launch still
      // reaches finish below.
      peer.startActivityInternal(launchIntent);
    } else {
      logger.atWarning().withLogSite(
          "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer$setupBackNavigation$<anonymous>",
          "handleOnBackPressed", 752, "LandingV2FragmentPeer.kt").log("Skip to launch intent, since launched intent is not available");
    }
    // This runs whether the launch succeeded, failed or was skipped, so back always leaves the
    // activity.
    fragment.requireActivity().finish();
  }
}
