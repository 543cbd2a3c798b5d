// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy that makes
// FooterButtons); see ActionButtonBuilder.
package unnamed;

import android.content.Context;

public class FooterButtonBuilder extends ActionButtonBuilder {
  public FooterButtonBuilder(Context context) {
    super(context);
  }

  @Override
  public FooterButtons build() {
    return fill(new FooterButtons(context));
  }
}
