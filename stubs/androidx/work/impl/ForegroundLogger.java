// Stand-in for androidx.work.Logger: the one logger of the work library. The decompiled frames fetch it where the
// shrinker dropped the debug line it wrote, so each fetch only hands the logger back.
package androidx.work.impl;

public final class ForegroundLogger {
  private static final ForegroundLogger INSTANCE = new ForegroundLogger();

  private ForegroundLogger() {}

  public static ForegroundLogger get() {
    return INSTANCE;
  }

  public static ForegroundLogger log() {
    return INSTANCE;
  }

  public static ForegroundLogger logForeground() {
    return INSTANCE;
  }

  /** The work library's log tag for name: prefixed, and cut to the 23 characters Android allows a tag. */
  public static String tagWithPrefix(String name) {
    String tag = "WM-" + name;
    return tag.length() <= 23 ? tag : tag.substring(0, 23);
  }
}
