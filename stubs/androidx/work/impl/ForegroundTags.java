// Stand-in for the log tag of androidx.work's network-request constraint controller.
package androidx.work.impl;

public final class ForegroundTags {
  public static final String tag = "NetworkRequestConstraintController";

  private ForegroundTags() {}
}
