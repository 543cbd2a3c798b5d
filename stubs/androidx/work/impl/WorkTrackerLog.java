// Stand-in for the log tag of androidx.work's work-tracking steps.
package androidx.work.impl;

public final class WorkTrackerLog {
  public static final String TAG = "WorkTracker";

  private WorkTrackerLog() {}
}
