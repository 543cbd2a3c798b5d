/*
 * Shows a placeholder screen with the shared layout and, unless stubDelayMs is negative, runs a
 * RestoreFinishRunnable on this activity after that many milliseconds.
 */
package com.google.android.apps.pixelmigrate.component;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.apps.pixelmigrate.R;

import unnamed.RestoreFinishRunnable;
import unnamed.FeatureFlags;
import unnamed.Eu13FlagsHolder;

public class StubLauncherActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (Eu13FlagsHolder.isKeepOrientationLocked()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
    super.onCreate(savedInstanceState);

    setContentView(R.layout.shared_theme_layout);

    // A negative delay disables the delayed task
    if (FeatureFlags.stubDelayMs.get() >= 0) {
      // The no-argument Handler posts on the looper of the thread running onCreate; a delay of 0
      // runs the task on that looper's next pass.
      new Handler()
          .postDelayed(
              new RestoreFinishRunnable(StubLauncherActivity.this),
              FeatureFlags.stubDelayMs.get());
    }
  }
}
