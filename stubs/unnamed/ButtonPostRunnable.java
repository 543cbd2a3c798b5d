// Stand-in for setupcompat's footer bar post-layout step (the app's renamed copy): once a newly
// added footer button is laid out, the bar lays out its buttons again.
package unnamed;

import android.widget.Button;

public final class ButtonPostRunnable implements Runnable {
  public final ButtonBar buttonBar;
  public final Button button;
  public final int kind;
  public final Object extra;

  public ButtonPostRunnable(ButtonBar buttonBar, Button button, int kind, Object extra) {
    this.buttonBar = buttonBar;
    this.button = button;
    this.kind = kind;
    this.extra = extra;
  }

  @Override
  public void run() {
    buttonBar.updateLayout();
  }
}
