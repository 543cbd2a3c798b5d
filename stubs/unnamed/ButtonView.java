// Stand-in for setupcompat's footer action button view (the app's renamed copy): the Button that
// a footer bar inflates for a footer button.
package unnamed;

import android.content.Context;
import android.widget.Button;

public class ButtonView extends Button {
  public ButtonView(Context context) {
    super(context);
  }
}
