// Stand-in for setupcompat's FooterBarMixin (the app's renamed copy): puts footer buttons into
// the page's footer bar (see TemplateLayout) and hands back the buttons and their views.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.setupcompat.internal.TemplateLayout;

public class ButtonBar {
  public final TemplateLayout layout;
  public final Context context;
  public final LinearLayout buttonContainer;
  public ActionButton primaryButton;
  public ActionButton secondaryButton;
  public ActionButton tertiaryButton;
  /** The primary button under the names some callers use. */
  public ActionButton button;
  public ActionButton nextButton;
  /** The secondary button under the name some callers use. */
  public ActionButton cancelButton;
  public boolean buttonsVisible = true;
  public boolean usePrimaryStyle = true;
  public boolean partnerStyleEnabled;
  public int tertiaryButtonId = View.NO_ID;
  /** The primary button's action: bind(enabled) enables or disables the primary button. */
  public final PrimaryAction primaryAction = new PrimaryAction();

  public final class PrimaryAction {
    public void bind(boolean enabled) {
      if (primaryButton != null) {
        primaryButton.setEnabled(enabled);
      }
    }
  }

  /** The page's status line, hidden until the page shows it. */
  public final android.widget.TextView statusView;
  public int enabledTextColor;
  public int disabledTextColor;
  /** Tells the registered footer buttons to restyle; none in this stand-in unless a caller sets one. */
  public SpecLoader specLoader;

  /** Writes the footer bar's warnings to the log. */
  public static final class FooterLog {
    public void log(String message) {
      android.util.Log.w("ButtonBar", message);
    }
  }

  public static final FooterLog LOG = new FooterLog();

  public ButtonBar(TemplateLayout layout) {
    this.layout = layout;
    this.context = layout.getContext();
    this.buttonContainer = layout.getFooterBar();
    statusView = layout.getStatusView();
    Button probe = new Button(context);
    ColorStateList colors = probe.getTextColors();
    enabledTextColor = colors.getColorForState(new int[] {android.R.attr.state_enabled}, colors.getDefaultColor());
    disabledTextColor = colors.getColorForState(new int[] {-android.R.attr.state_enabled}, colors.getDefaultColor());
    sync();
  }

  public void setPrimaryButton(ActionButton primary) {
    put(0, primary);
  }

  public void setPrimaryButton(ActionButton primary, boolean usePrimaryStyle) {
    this.usePrimaryStyle = usePrimaryStyle;
    put(0, primary);
  }

  public void addButton(ActionButton primary) {
    put(0, primary);
  }

  public void addButton(ActionButton primary, boolean usePrimaryStyle) {
    setPrimaryButton(primary, usePrimaryStyle);
  }

  public void setButton(ActionButton primary) {
    put(0, primary);
  }

  /** The two-argument form is setupcompat's setSecondaryButton(button, usePrimaryStyle) (the app picker's Skip). */
  public void setButton(ActionButton secondary, boolean usePrimaryStyle) {
    setSecondaryButton(secondary, usePrimaryStyle);
  }

  public void setSecondaryButton(ActionButton secondary) {
    put(1, secondary);
  }

  public void setSecondaryButton(ActionButton secondary, boolean usePrimaryStyle) {
    this.usePrimaryStyle = usePrimaryStyle;
    put(1, secondary);
  }

  public void setTertiaryButton(ActionButton tertiary) {
    put(2, tertiary);
  }

  public Button getPrimaryButtonView() {
    return layout.getFooterButtonView(0);
  }

  public Button getSecondaryButtonView() {
    return layout.getFooterButtonView(1);
  }

  public Button getTertiaryButtonView() {
    Button view = layout.getFooterButtonView(2);
    if (view == null && tertiaryButtonId != View.NO_ID) {
      // A tertiary button added straight into the bar (inflateButton + attachButton).
      view = buttonContainer.findViewById(tertiaryButtonId);
    }
    return view;
  }

  /** The theme a footer button is drawn with: its own when it has one, else {@code defaultTheme}. */
  public int resolveTheme(ActionButton button, int defaultTheme, boolean primary, boolean partnerStyle,
      FooterConfigKey backgroundColorKey) {
    return button.theme != 0 ? button.theme : defaultTheme;
  }

  /** The icon key of a button type; no type has an icon in this stand-in. */
  public static FooterConfigKey configKeyForType(int buttonType) {
    return null;
  }

  /** Makes the view of {@code button} in {@code style}'s theme, with an id of its own. */
  public ButtonView inflateButton(ActionButton button, FooterButtonStyle style) {
    Context themed = style.theme != 0 ? new android.view.ContextThemeWrapper(context, style.theme) : context;
    ButtonView view = partnerStyleEnabled ? new StyledButtonView(themed) : new ButtonView(themed);
    view.setId(View.generateViewId());
    button.bind(view);
    return view;
  }

  /**
   * Applies {@code style} to {@code button}. No partner configuration answers here, so the button
   * keeps its theme's look; only its enabled state's text colour is set again.
   */
  public void applyStyle(Button button, FooterButtonStyle style) {
    updateButtonEnabledState(button, button.isEnabled(), button.isEnabled() ? enabledTextColor : disabledTextColor);
  }

  public Button getPrimaryButton() {
    return getPrimaryButtonView();
  }

  public Button getButton() {
    return getPrimaryButtonView();
  }

  public Button getPrimary() {
    return getPrimaryButtonView();
  }

  public Button getSecondary() {
    return getSecondaryButtonView();
  }

  /** Shows or hides the footer bar as {@link #buttonsVisible} says. */
  public void refresh() {
    if (buttonsVisible) {
      layout.refreshFooterBar();
    } else {
      buttonContainer.setVisibility(View.GONE);
    }
  }

  public void inflateFooter() {
    refresh();
  }

  public void updateLayout() {
    sync();
    buttonContainer.requestLayout();
  }

  /** Adds {@code button} at the start of {@code container} unless it is there already. */
  public void attachButton(Button button, LinearLayout container) {
    if (button.getParent() == null) {
      container.addView(button, 0);
    }
    container.setVisibility(View.VISIBLE);
  }

  public static void updateButtonEnabledState(Button button, boolean enabled, int textColor) {
    button.setEnabled(enabled);
    button.setTextColor(textColor);
  }

  private void put(int slot, ActionButton actionButton) {
    layout.setFooterButton(slot, actionButton, actionButton == null ? null : actionButton.createView(context));
    sync();
    if (!buttonsVisible) {
      buttonContainer.setVisibility(View.GONE);
    }
  }

  private void sync() {
    primaryButton = (ActionButton) layout.getFooterButton(0);
    secondaryButton = (ActionButton) layout.getFooterButton(1);
    ActionButton tertiary = (ActionButton) layout.getFooterButton(2);
    if (tertiary != null || tertiaryButtonId == View.NO_ID) {
      tertiaryButton = tertiary;
    }
    button = primaryButton;
    nextButton = primaryButton;
    cancelButton = secondaryButton;
  }
}
