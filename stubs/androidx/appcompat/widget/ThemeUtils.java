// Stand-in for androidx.appcompat.widget.ThemeUtils: the AppCompat theme check its widgets run.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public final class ThemeUtils {
  private ThemeUtils() {}

  /** AppCompat only logs when a widget's theme is not an AppCompat theme; this host has no such theme to check. */
  public static void checkAppCompatTheme(View view, Context context) {}
}
