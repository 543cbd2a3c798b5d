/*
 * Decides where a back press on the landing screen sends the user, based on the intent that
 * launched the hosting activity. If the "trigger_source" extra mentions "smartspace" or
 * "push_notification", it looks up the launch intent of a fixed package, starts it through the
 * peer, and then finishes the activity. Otherwise it only finishes the activity. The activity is
 * closed on every path, so this callback never steps back to an earlier screen inside it.
 */
package unnamed;

import android.content.Intent;

public final class BackPressCallback2 extends BackPressedHandler {
    final LandingPeer peer;

    public BackPressCallback2(LandingPeer owner) {
        super(true);
        this.peer = owner;
    }

    @Override
    public void handleBackPressed() {
        LandingPeer owner = this.peer;
        EventLogger fragment = owner.fragment;
        Intent intent = fragment.requireActivity().getIntent();
        // Calling getClass() on the intent is a null check: an activity without an intent fails
        // here with a NullPointerException, before any extra is read.
        intent.getClass();
        String triggerSource = intent.getStringExtra("trigger_source");
        boolean isTriggerFromSmartSpaceOrNotifications = false;
        // A missing extra is treated as a normal launch and takes the plain finish path below.
        if (triggerSource != null
                && (StringUtils2.contains(triggerSource, "smartspace", false)
                        || StringUtils2.contains(triggerSource, "push_notification", false))) {
            isTriggerFromSmartSpaceOrNotifications = true;
        }

        Logger logger = LandingPeer.logger;
        ((LogBuilder) logger.atInfo()
                .withLogSite(
                        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer$setupBackNavigation$<anonymous>",
                        "handleOnBackPressed",
                        771,
                        "LandingV2FragmentPeer.kt"))
                .logWithArg("handleOnBackPressed: isTriggerFromSmartSpaceOrNotifications=%s", isTriggerFromSmartSpaceOrNotifications);
        if (!isTriggerFromSmartSpaceOrNotifications) {
            fragment.requireActivity().finish();
        } else {
            // Return to the Tips app when the screen was opened from Smartspace or a notification
            Intent launchIntent = fragment.requireContext().getPackageManager()
                    .getLaunchIntentForPackage("com.google.android.apps.tips");
            // When the package has no launch activity the lookup returns null, and only a warning
            // is logged; the finish below still runs in that case.
            if (launchIntent != null) {
                owner.startActivityInternal(launchIntent);
            } else {
                ((LogBuilder) logger.atWarning()
                        .withLogSite(
                                "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer$setupBackNavigation$<anonymous>",
                                "handleOnBackPressed",
                                791,
                                "LandingV2FragmentPeer.kt"))
                        .log("Skip to launch intent, since launched intent is not available");
            }
            // Finishing after the start leaves the other app in front, rather than this activity.
            fragment.requireActivity().finish();
        }
    }
}
