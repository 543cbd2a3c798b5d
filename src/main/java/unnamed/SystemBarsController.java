package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Hides a window's system bars: set {@code window} and {@code mode} (bit 1 the status bar, bit 2
 * the navigation bar), then run {@code action}. Hidden bars come back for a moment on a swipe.
 */
public final class SystemBarsController {
  public Window window;
  public int mode;
  public final Object action = (Runnable) this::apply;

  public SystemBarsController(byte[] unused) {}

  private void apply() {
    int types = 0;
    if ((mode & 1) != 0) {
      types |= WindowInsets.Type.statusBars();
    }
    if ((mode & 2) != 0) {
      types |= WindowInsets.Type.navigationBars();
    }
    WindowInsetsController controller = window.getDecorView().getWindowInsetsController();
    if (controller != null) {
      controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      controller.hide(types);
    }
  }
}
