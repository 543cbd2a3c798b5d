// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy). The app sets its
// fields under several names (buttonType, type, style, theme, styleResId, styleRes, buttonStyle,
// buttonTheme, textResId; listener, clickListener, onClickListener): a value that is a resource
// id is the button's theme, a small one its type.
package unnamed;

import android.content.Context;
import android.view.View;

public class ActionButtonBuilder {
  public final Context context;
  public CharSequence text;
  public View.OnClickListener listener;
  public View.OnClickListener clickListener;
  public View.OnClickListener onClickListener;
  public int buttonType;
  public int type;
  public int style;
  public int theme;
  public int styleResId;
  public int styleRes;
  public int buttonStyle;
  public int buttonTheme;
  public int textResId;
  public int visibility;

  public ActionButtonBuilder(Context context) {
    this.context = context;
  }

  public final void setText(int resId) {
    text = context.getText(resId);
  }

  public final void setText(Integer resId) {
    setText(resId.intValue());
  }

  public final void setTitle(int resId) {
    setText(resId);
  }

  public final void setTextRes(int resId) {
    setText(resId);
  }

  public final void setTextResId(int resId) {
    setText(resId);
  }

  public ActionButton build() {
    return fill(create());
  }

  /** Makes the button that build() fills. */
  protected ActionButton create() {
    return new ActionButton(context);
  }

  protected final <T extends ActionButton> T fill(T button) {
    button.text = text;
    button.label = text;
    button.clickListener =
        listener != null ? listener : clickListener != null ? clickListener : onClickListener;
    int[] values = {buttonType, type, style, theme, styleResId, styleRes, buttonStyle, buttonTheme, textResId};
    for (int value : values) {
      if (value >= 0x01000000 && button.theme == 0) {
        button.theme = value;
      } else if (value > 0 && value < 0x01000000 && button.buttonType == 0) {
        button.buttonType = value;
      }
    }
    button.visibility = visibility;
    return button;
  }
}
