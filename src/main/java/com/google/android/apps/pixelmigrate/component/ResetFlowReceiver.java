/*
 * Advances the expected d2d flow version by one and stores it in the secure setting
 * usb_migration_expected_version, for any broadcast this receiver gets.
 */
package com.google.android.apps.pixelmigrate.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import unnamed.TagLogger;
import unnamed.SettingsUtils;
import unnamed.Checks;
import unnamed.RestoreProgressReporter;

/** Used to increase the expected version and reset the d2d flow. */
public class ResetFlowReceiver extends BroadcastReceiver {

  private static final TagLogger LOG = new TagLogger("ResetFlowReceiver");

  @Override
  public void onReceive(Context context, Intent intent) {
    LOG.info("Resetting d2d flow");

    // Under SettingsUtils's lock the initialize, check, increment and write form one
    // step; initialize must leave expectedVersion other than -1. For example, 4 becomes 5 and 5 is
    // written.
    synchronized (SettingsUtils.LOCK) {
      SettingsUtils.getExpectedVersion(context);
      Checks.checkState(SettingsUtils.expectedVersion != -1);

      SettingsUtils.expectedVersion++;
      Settings.Secure.putLong(
          context.getContentResolver(),
          "usb_migration_expected_version",
          SettingsUtils.expectedVersion);
    }
  }
}
