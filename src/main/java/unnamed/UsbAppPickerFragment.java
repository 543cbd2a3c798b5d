package unnamed;

import android.icu.text.NumberFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

/** Fragment to show app selection screen for USB transfer. */
public final class UsbAppPickerFragment extends AppPickerFragment2 {

  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/usb/UsbAppPickerFragment");

  /**
   * Set from the "forced_to_be_shown" argument in i(). UiStateUsb overwrites it when it reuses an
   * existing picker.
   */
  public boolean forcedToBeShown;

  /**
   * Creates a new instance of UsbAppPickerFragment.
   *
   * @param state the current migration state.
   * @return the new instance.
   */
  public static UsbAppPickerFragment newInstance2(D2dMigrateState state) {
    UsbAppPickerFragment fragment = new UsbAppPickerFragment();
    Bundle args = AppPickerFragment2.buildArguments(state);
    args.putBoolean("forced_to_be_shown", state.isRestoreRequested());
    fragment.am(args);
    return fragment;
  }

  @Override
  public final void onConnectionStatusChanged() {
    Optional<D2dMigrateState> maybeState = D2dMigrateState.findInstance();
    // Without a state instance, super is not notified either.
    if (maybeState.isEmpty()) {
      logger.e().v("Not reacting to connection status change, no state");
      return;
    }
    // Only refresh the footer button when the screen was forced to be shown.
    if (forcedToBeShown) {
      // On a forced screen the footer button is enabled only while the restore flow can proceed.
      footerButton.setEnabled(maybeState.get().canRestoreFlow());
    }
    super.onConnectionStatusChanged();
  }

  @Override
  protected final boolean updateSummaryText() {
    // A null or empty selection counts as 0 without calling countItems.
    int selectedAppCount =
        selectedApps != null && selectedApps.size() != 0
            ? AppDetailsHelper.countItems(selectedApps)
            : 0;

    // The USB text is written only when the superclass did not set its own.
    if (!super.updateSummaryText()) {
      String countString;
      // The count is formatted with locale digits, or as a plain number, depending on the flag.
      if (SetupFeatures.instance.getFlags().isFixNumberLocalizationInAppPicker()) {
        countString = NumberFormat.getIntegerInstance().format(selectedAppCount);
      } else {
        countString = Integer.toString(selectedAppCount);
      }
      // Plural resources pick their form from selectedAppCount. The IOS_18 variant has its own
      // template.
      // guess: the plural count texts are the app picker's M2 texts (FeatureFlags2.isFeatureM2)
      if (FeatureFlags2.isFeatureM2()) {
        layout.D(
            IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)
                ? TextUtils.expandTemplate(
                    B()
                        .getQuantityText(
                            R.plurals.apps_screen_desc_usb_without_size_template_with_ios18AI,
                            selectedAppCount),
                    countString)
                : TextUtils.expandTemplate(
                    B()
                        .getQuantityText(
                            R.plurals.apps_screen_desc_usb_without_size_template, selectedAppCount),
                    countString));
      } else {
        layout.D(
            IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)
                ? TextUtils.expandTemplate(
                    U(R.string.apps_screen_desc_usb_without_size_template_with_ios18AI),
                    countString)
                : TextUtils.expandTemplate(
                    U(R.string.apps_screen_desc_usb_without_size_template),
                    countString));
      }
    }

    if (selectable) { // Add learn more link to summary text
      TextView summaryText = layout.getDescriptionTextView();
      LinkSpan.setupLinkSpan(
          summaryText, (View) summaryText.getParent(), "apps_permissions_learn_more");
      summaryText.setFocusableInTouchMode(false);
    }
    // This always returns true, including when the superclass text was kept.
    return true;
  }

  @Override
  public final void i(Bundle savedInstanceState) {
    super.i(savedInstanceState);
    // super.i runs first, then the flag is read and the button label derived from it.
    this.forcedToBeShown = arguments.getBoolean("forced_to_be_shown");
    // If the screen was forced to be shown, the button is labeled "Back" instead of "Next".
    buttonTextResId = forcedToBeShown ? R.string.back_action : R.string.next_action;
  }
}
