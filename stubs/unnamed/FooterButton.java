// Stand-in for setupcompat's FooterButton (the app's renamed copy): c sets
// whether it is enabled, d its text. While it is disabled it is dimmed and hands clicks to g, if
// set, instead of its own listener.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class FooterButton extends ActionButton {
  public View.OnClickListener g;

  public FooterButton(Context context) {
    super(context);
  }

  public void c(boolean enabled) {
    setEnabled(enabled);
  }

  public void d(CharSequence text) {
    setText(text);
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (view != null) {
      view.setAlpha(enabled ? 1f : 0.38f);
    }
  }

  @Override
  public void bind(Button button) {
    super.bind(button);
    button.setEnabled(true);
    setEnabled(enabled);
    button.setOnClickListener(v -> {
      View.OnClickListener listener = enabled ? (onClickListener != null ? onClickListener : clickListener) : g;
      if (listener != null) {
        listener.onClick(v);
      }
    });
  }
}
