// Stand-in for setupcompat's FooterBarMixin (the app's renamed copy under a short name): u sets
// the primary button (g), v the secondary one, d() and e() return their views; see ButtonBar.
package unnamed;

import android.widget.Button;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class nbn extends ButtonBar {
  /** The primary button, when it is an FooterButton. */
  public FooterButton g;

  public nbn(TemplateLayout layout) {
    super(layout);
  }

  public void u(ActionButton primary) {
    setPrimaryButton(primary);
    g = primary instanceof FooterButton ? (FooterButton) primary : null;
  }

  public void v(ActionButton secondary, boolean usePrimaryStyle) {
    setSecondaryButton(secondary, usePrimaryStyle);
  }

  public Button d() {
    return getPrimaryButtonView();
  }

  public Button e() {
    return getSecondaryButtonView();
  }
}
