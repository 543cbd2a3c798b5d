// Stand-in for setupdesign's view helper (the app's renamed copy): runs a view task once the view is attached to a window.
package unnamed;

import android.view.View;

public final class ViewCompatUtil {
  private ViewCompatUtil() {}

  /** Runs the task now when the view is attached, else on its next attach. */
  public static void attach(View view, AnnounceRunnable task) {
    if (view.isAttachedToWindow()) {
      task.run(view);
      return;
    }
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        task.run(v);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {}
    });
  }

  /** ViewCompat.setAccessibilityDelegate: installs the view's accessibility delegate. */
  public static void applyDelegate(View view, Object delegate) {
    ViewAccessibility.setDelegate(view, delegate);
  }
}
