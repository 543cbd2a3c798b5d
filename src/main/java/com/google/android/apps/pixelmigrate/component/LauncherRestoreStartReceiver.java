/*
 * Reacts to the launcher-restore start broadcast by enabling StubLauncherActivity and then
 * disabling this receiver's own component, so it handles at most one such broadcast until
 * enableStub turns it back on. Both enableStub and onReceive do nothing unless
 * launcherStartEnabled or launcherStartFallback is set.
 */
package com.google.android.apps.pixelmigrate.component;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.TagLogger;
import unnamed.FeatureFlags;

/** Waits for signal of starting launcher restore and then enables stub activity. */
public class LauncherRestoreStartReceiver extends BroadcastReceiver {
  public static final int defaultResult = 0;
  private static final TagLogger LOG = new TagLogger("LauncherRestoreStartReceiver");

  /**
   * Re-enables this receiver's component, not the stub activity; it returns early when both
   * launcher-start flags are off.
   */
  public static void enableStub(Context context) {
    if (!(FeatureFlags.launcherStartEnabled.get() || FeatureFlags.launcherStartFallback.get())) {
      return;
    }

    context
        .getPackageManager()
        .setComponentEnabledSetting(
            new ComponentName(context, LauncherRestoreStartReceiver.class),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
  }

  /**
   * Turns this receiver's component off; DONT_KILL_APP keeps the process running.
   */
  public static void disableStub(Context context) {
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            new ComponentName(context, LauncherRestoreStartReceiver.class),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction() == null) {
      LOG.debug("Action is null");
      return;
    }
    if (!(FeatureFlags.launcherStartEnabled.get() || FeatureFlags.launcherStartFallback.get())) {
      LOG.error("Broadcast received when not expected");
      return;
    }
    // The stub is enabled before the receiver switches itself off, so the stub is in place even
    // though this component then stops receiving.
    if (intent.getAction().endsWith("BROADCAST_LAUCHER_RESTORE_START")) {
      LOG.info("Launcher restore is about to start - enabling stub");
      context
          .getPackageManager()
          .setComponentEnabledSetting(
              new ComponentName(context, StubLauncherActivity.class),
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
              PackageManager.DONT_KILL_APP);
      disableStub(context);
    }
  }
}
