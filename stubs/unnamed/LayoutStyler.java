// Stand-in for setupdesign's layout styler (LayoutStyler), under the name the code gives it: it applies the
// device partner's extra layout padding; with no partner customization on this host the padding stays.
// o() stands in for tiktok's account entry points (an entry point of one account's component).
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutStyler {
  private LayoutStyler() {}

  /** The partner's extra padding for a content view. */
  public static void m(View view) {
  }

  /**
   * The entry point {@code entryPoint} of the component of account {@code accountId}. No file shows
   * how the app builds an account's component (SyncComponent, which would, is constructed by
   * nothing): the accounts share the application component, as ViewTreeHelper.getEntryPoint hands out.
   */
  public static Object o(Context context, Class<?> entryPoint, AccountId accountId) {
    return ViewTreeHelper.getEntryPoint(context, entryPoint, accountId);
  }
}
