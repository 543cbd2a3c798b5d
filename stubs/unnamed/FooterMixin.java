// Stand-in for setupcompat's FooterBarMixin (the app's renamed copy that hands out FooterButtons):
// sets the page's footer buttons and, with autoHide, hides the bar when none is visible.
package unnamed;

import android.widget.Button;
import com.google.android.setupcompat.internal.TemplateLayout;

public class FooterMixin {
  public final TemplateLayout layout;
  public FooterButtons primaryButton;
  public FooterButtons secondaryButton;
  /** The button added last with addPrimaryButton. */
  public FooterButtons buttons;
  public Button primaryButtonView;
  public Button secondaryButtonView;
  /** True once a button has been set. */
  public boolean configured;
  public boolean autoHide = true;

  public FooterMixin(TemplateLayout layout) {
    this.layout = layout;
    sync();
  }

  public void setPrimaryButton(FooterButtons primary) {
    put(0, primary);
  }

  public void addPrimaryButton(FooterButtons primary) {
    put(0, primary);
    buttons = primary;
  }

  public void setSecondaryButton(FooterButtons secondary) {
    put(1, secondary);
  }

  public void addSecondaryButton(FooterButtons secondary) {
    put(1, secondary);
  }

  public void setSecondaryButton(FooterButtons secondary, boolean usePrimaryStyle) {
    put(1, secondary);
  }

  /** Shows the bar, or with autoHide hides it when none of its buttons is visible. */
  public void refresh() {
    if (autoHide) {
      layout.refreshFooterBar();
    } else {
      layout.getFooterBar().setVisibility(android.view.View.VISIBLE);
    }
  }

  private void put(int slot, FooterButtons button) {
    layout.setFooterButton(slot, button, button == null ? null : button.createView(layout.getContext()));
    configured = true;
    sync();
    refresh();
  }

  private void sync() {
    Object primary = layout.getFooterButton(0);
    Object secondary = layout.getFooterButton(1);
    primaryButton = primary instanceof FooterButtons ? (FooterButtons) primary : null;
    secondaryButton = secondary instanceof FooterButtons ? (FooterButtons) secondary : null;
    primaryButtonView = layout.getFooterButtonView(0);
    secondaryButtonView = layout.getFooterButtonView(1);
  }
}
