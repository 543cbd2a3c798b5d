/*
 * Disables StubLauncherActivity when a broadcast whose action ends in
 * BROADCAST_LAUCHER_RESTORE_FINISH arrives; broadcasts without an action are logged and ignored.
 */
package com.google.android.apps.pixelmigrate.component;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.TagLogger;

/** Waits for signal of ending launcher restore and then disables stub activity. */
public class LauncherRestoreFinishReceiver extends BroadcastReceiver {
  private static final TagLogger LOG = new TagLogger("LauncherRestoreFinishReceiver");

  /**
   * Public and static so it can run without a broadcast; DONT_KILL_APP keeps the package's process
   * alive while the component is switched off.
   */
  public static void disableStub(Context context) {
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            new ComponentName(context, StubLauncherActivity.class),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction() == null) {
      LOG.debug("Action is null");
      return;
    }
    // Matching on the suffix accepts the action under any prefix.
    if (intent.getAction().endsWith("BROADCAST_LAUCHER_RESTORE_FINISH")) {
      LOG.info("Launcher restore has finished - disabling stub");
      disableStub(context);
    }
  }
}
