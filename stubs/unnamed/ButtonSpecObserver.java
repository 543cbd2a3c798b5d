// Stand-in for setupcompat's footer button spec listener (the app's renamed copy): lays a footer
// button out again when its spec changes.
package unnamed;

import android.widget.Button;

public final class ButtonSpecObserver implements Runnable {
  public final Button button;
  public final int kind;

  public ButtonSpecObserver(Button button, int kind) {
    this.button = button;
    this.kind = kind;
  }

  @Override
  public void run() {
    button.requestLayout();
    button.invalidate();
  }
}
