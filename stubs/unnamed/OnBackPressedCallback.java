// Stand-in for androidx.activity.OnBackPressedCallback: a back-press
// handler created enabled or not; b() is handleOnBackPressed, which subclasses give.
package unnamed;

public abstract class OnBackPressedCallback {
  private boolean enabled;

  public OnBackPressedCallback(boolean enabled) {
    this.enabled = enabled;
  }

  /** Whether this callback takes back presses. */
  public final boolean isEnabled() {
    return enabled;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** {@link #setEnabled} under its shrunk name. */
  public final void e(boolean enabled) {
    setEnabled(enabled);
  }

  /** Called on a back press while enabled. */
  public abstract void b();
}
