// Stand-in for setupcompat's material footer action button view (the app's renamed copy): the
// footer button view used when the partner styles the footer.
package unnamed;

import android.content.Context;

public class StyledButtonView extends ButtonView {
  public StyledButtonView(Context context) {
    super(context);
  }
}
