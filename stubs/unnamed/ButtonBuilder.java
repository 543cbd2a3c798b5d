// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy with short names):
// b(int) sets the text, b the listener, c the type, d the theme, e the visibility, a() builds;
// see ActionButtonBuilder.
package unnamed;

import android.content.Context;
import android.view.View;

public class ButtonBuilder extends ActionButtonBuilder {
  public View.OnClickListener b;
  public int c;
  public int d;
  public int e;

  public ButtonBuilder(Context context) {
    super(context);
  }

  public final void b(int textRes) {
    setText(textRes);
  }

  public final ActionButton a() {
    return build();
  }

  @Override
  public ActionButton build() {
    if (b != null) {
      listener = b;
    }
    if (c != 0) {
      buttonType = c;
    }
    if (d != 0) {
      theme = d;
    }
    if (e != 0) {
      visibility = e;
    }
    return super.build();
  }
}
