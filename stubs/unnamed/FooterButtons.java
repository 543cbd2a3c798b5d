// Stand-in for setupcompat's FooterButton (the app's renamed copy, as its footer mixin hands it
// out); see ActionButton.
package unnamed;

import android.content.Context;

public class FooterButtons extends ActionButton {
  public FooterButtons(Context context) {
    super(context);
  }
}
