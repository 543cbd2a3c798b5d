// Stand-in for the minimum logging level of androidx.work's logger (what the work configuration sets); the decompiled
// frames read it where the shrinker inlined the logger's level check.
package androidx.work.impl;

import android.util.Log;

public final class WorkForegroundHolder {
  public static volatile int index = Log.INFO;

  private WorkForegroundHolder() {}
}
