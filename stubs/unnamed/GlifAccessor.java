// Stand-in for setupcompat's FooterBarMixin (the app's renamed copy as another name): u sets the
// primary button, g is the primary button; see ButtonBar.
package unnamed;

import com.google.android.setupcompat.internal.TemplateLayout;

public final class GlifAccessor extends ButtonBar {
  public ActionButton g;

  public GlifAccessor(TemplateLayout layout) {
    super(layout);
    g = primaryButton;
  }

  public void u(ActionButton primary) {
    setPrimaryButton(primary);
    g = primaryButton;
  }

  public void addButton(ActionButton primary, boolean usePrimaryStyle) {
    this.usePrimaryStyle = usePrimaryStyle;
    u(primary);
  }

  @Override
  public void addButton(ActionButton primary) {
    u(primary);
  }
}
