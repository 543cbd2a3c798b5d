// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy);
// it makes FooterButton buttons; see ButtonBuilder.
package unnamed;

import android.content.Context;

public final class DimmingFooterButtonBuilder extends ButtonBuilder {
  public DimmingFooterButtonBuilder(Context context) {
    super(context);
  }

  @Override
  protected FooterButton create() {
    return new FooterButton(context);
  }
}
