/*
 * Bundles the fragment, trampoline activity, settings, navigator and event logger that the
 * unsupported-device screen works with.
 */
package unnamed;

import com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity;

public final class UnsupportedDeviceDeps {
  public final BaseFragment fragment;
  public final TrampolineActivity activity;
  public final SettingsProvider settings;
  public final ActionContext navigator;
  public final EventLogger logger;

  public UnsupportedDeviceDeps(
      BaseFragment fragment,
      TrampolineActivity activity,
      SettingsProvider settings,
      ActionContext navigator,
      EventLogger logger) {
    // Only fragment and activity are null-checked, and a null one throws NullPointerException;
    // settings, navigator and logger may be null.
    fragment.getClass();
    activity.getClass();
    this.fragment = fragment;
    this.activity = activity;
    this.settings = settings;
    this.navigator = navigator;
    this.logger = logger;
  }

  public static final LoggerFactory TAG =
      LoggerFactory.create("com/google/android/apps/restore/restoreanytime/trampoline/UnsupportedDeviceFragmentPeer");
}
