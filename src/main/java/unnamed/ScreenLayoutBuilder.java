/*
 * Gathers an icon, title, description and up to two buttons for a generic setup screen, then
 * inflates fragment_generic_screen and applies them in build. Setters only record values, so they
 * take effect only if called before build. A null title, description or button is skipped, while
 * the icon defaults to suw_ic_pixel_device. Strings, the icon drawable and button contexts all
 * come from the owning fragment, which therefore needs a context when they run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.Objects;

public final class ScreenLayoutBuilder {

  private Integer iconRes = R.drawable.suw_ic_pixel_device;
  public CharSequence description;
  private ActionButton primaryButton;
  private ActionButton secondaryButton;
  private final LayoutInflater inflater;
  private final ViewGroup container;
  public final SetupFragment screen;
  public CharSequence title;

  public ScreenLayoutBuilder(
      SetupFragment screen, LayoutInflater inflater, ViewGroup container) {
    this.screen = screen;
    // The inflater is checked immediately; container may be null.
    this.inflater = Objects.requireNonNull(inflater);
    this.container = container;
  }

  public final GlifLayout build() {
    GlifLayout layout = (GlifLayout) inflater.inflate(R.layout.fragment_generic_screen, container, false);
    layout.setIcon(screen.getContext().getDrawable(iconRes));

    if (title != null) {
      // Goes through the fragment so the activity title follows the header too.
      screen.setTitleText(layout, title);
    }

    if (description != null) {
      layout.setDescriptionText(description);
    }

    if (primaryButton != null) {
      ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
      buttonBar.setPrimaryButton(primaryButton);
    }

    if (secondaryButton != null) {
      ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
      buttonBar.setSecondaryButton(secondaryButton, false);
    }

    return layout;
  }

  public final void setIconRes(int iconResId) {
    this.iconRes = iconResId;
  }

  public final void setPrimaryButton(int textRes, Runnable onClickRunnable) {
    ActionButtonBuilder buttonHelper = new ActionButtonBuilder(screen.getContext());
    buttonHelper.setText(textRes);
    buttonHelper.buttonType = 5;
    // The runnable becomes the DispatchingClickListener's source under id 15 (id 16 for the
    // secondary button).
    buttonHelper.listener =
         new DispatchingClickListener(onClickRunnable, 15);
    buttonHelper.theme = com.google.android.setupdesign.R.style.SudGlifButton_Primary;
    primaryButton = buttonHelper.build();
  }

  public final void setSecondaryButton(int textRes, Runnable onClickRunnable) {
    ActionButtonBuilder buttonHelper = new ActionButtonBuilder(screen.getContext());
    buttonHelper.setText(textRes);
    buttonHelper.buttonType = 7;
    buttonHelper.listener =
         new DispatchingClickListener(onClickRunnable, 16);
    buttonHelper.theme = com.google.android.setupdesign.R.style.SudGlifButton_Secondary;
    secondaryButton = buttonHelper.build();
  }

  public final void setDescriptionRes(int descriptionText) {
    // getText keeps styled text for the description, whereas setTitleRes uses getString.
    description = screen.getText(descriptionText);
  }

  public final void setTitleRes(int titleRes) {
    title = screen.getString(titleRes);
  }
}
