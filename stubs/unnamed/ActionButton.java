// Stand-in for setupcompat's FooterButton (the app's renamed copy): a footer button's text, click
// listener, type, theme, visibility and enabled state. Once a footer bar shows it, changes here
// go to its Button view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ActionButton {
  public final Context context;
  public CharSequence text;
  public CharSequence label;
  public View.OnClickListener clickListener;
  public View.OnClickListener onClickListener;
  public int buttonType;
  public int theme;
  public int visibility = View.VISIBLE;
  public boolean enabled = true;
  /** The spec source this button restyles from, once a footer bar hands it one. */
  public SpecLoader specLoader;
  /** The view that shows this button, once a footer bar holds it. */
  public Button view;

  public ActionButton(Context context) {
    this.context = context;
  }

  public static CharSequence resolveLabel(Context context, int resId) {
    return resId == 0 ? null : context.getText(resId);
  }

  public void setText(int resId) {
    setText(context.getText(resId));
  }

  public void setText(CharSequence text) {
    this.text = text;
    this.label = text;
    if (view != null) {
      view.setText(text);
    }
  }

  public CharSequence getText() {
    return text;
  }

  public void setVisibility(int visibility) {
    this.visibility = visibility;
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  public int getVisibility() {
    return visibility;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (view != null) {
      showEnabled(view);
    }
  }

  /**
   * Runs on a click while the button is disabled (setupcompat's click listener for a disabled
   * button); null for none. A button that has one keeps taking clicks and looks disabled.
   */
  public View.OnClickListener clickListenerWhenDisabled;

  public void setClickListenerWhenDisabled(View.OnClickListener listener) {
    clickListenerWhenDisabled = listener;
    if (view != null) {
      showEnabled(view);
    }
  }

  private void showEnabled(Button button) {
    button.setEnabled(enabled || clickListenerWhenDisabled != null);
    button.setAlpha(!enabled && clickListenerWhenDisabled != null ? 0.38f : 1f);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Makes the Button view that shows this button and keeps it in step from now on. */
  public Button createView(Context context) {
    Button button = new Button(context);
    bind(button);
    return button;
  }

  /** Shows this button in {@code button}: text, state and clicks. */
  public void bind(Button button) {
    view = button;
    button.setText(text);
    button.setVisibility(visibility);
    showEnabled(button);
    button.setOnClickListener(v -> {
      View.OnClickListener listener = !enabled ? clickListenerWhenDisabled
          : onClickListener != null ? onClickListener : clickListener;
      if (listener != null) {
        listener.onClick(v);
      }
    });
  }
}
