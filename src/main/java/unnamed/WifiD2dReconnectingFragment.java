/*
 * A Wi-Fi D2D reconnecting screen with an illustration, a header and a description. A secondary
 * cancel button appears only when the migration state supports cloud escape. The primary button is
 * always set: it reads "continue" before a restore runs and shows the add-account text otherwise.
 * Every button reaches the activity through CloudEscapeActions.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class WifiD2dReconnectingFragment extends BaseFragment {
  public static final TagLogger logger = new TagLogger("WifiD2dReconnectingFragment");
  /** The host activity, which takes the retry and other-ways clicks (FragmentClickListener 18, 19). */
  public final java.util.function.Supplier<Object> listenerSupplier = this::requireActivity;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifLayout layout = (GlifLayout) inflater.inflate(R.layout.reconnecting_version, container, false);
    layout.r(getContext().getDrawable(R.drawable.setup_illustration_confirm_wireless));
    setHeader(layout, R.string.ios_transfer_reconnect_headline);
    layout.p(R.string.ios_transfer_getting_apps_and_data_description_cloud);

    FooterMixin mixin = layout.j(FooterMixin.class);

    // Decides whether the secondary cancel button is added; the log lines record which way it
    // went.
    boolean isCloudEscapeSupported = BaseMigrationState.get().isCloudEscapeSupported(getContext());
    if (isCloudEscapeSupported) {
      logger.info("Showing cloud escape button.");
      FooterButtonBuilder escapeButtonBuilder = new FooterButtonBuilder(getContext());
      escapeButtonBuilder.setText(R.string.cancel_transfer_button_text);
      escapeButtonBuilder.buttonType = 5;
      // Mode 1 makes the click call onCancel.
      escapeButtonBuilder.listener = new CloudEscapeClickListener(this, 1);
      escapeButtonBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Secondary;
      mixin.setSecondaryButton(escapeButtonBuilder.build());
    } else {
      logger.info("Not showing cloud escape button - transfer has started or cloud escape is unsupported.");
    }

    // True only when no restore progress is reported and the migration status is not 3; both
    // branches end in a retry click, and only the label differs.
    // guess: status 3 is the connection status CONNECTED_HANDSHAKE_SUCCESSFUL (as ActivityStepRunnable)
    boolean shouldRunAfterReconnect =
        !RestoreProgressReporter.isInProgress(getContext()) && BaseMigrationState.get().getConnectionStatus() != 3;
    if (shouldRunAfterReconnect) {
      FooterButtonBuilder escapeShortcutBuilder = new FooterButtonBuilder(getContext());
      escapeShortcutBuilder.setText(R.string.continuous);
      // Mode 2 falls into the listener's default branch and retries, just like mode 0 below.
      escapeShortcutBuilder.listener = new CloudEscapeClickListener(this, 2);
      escapeShortcutBuilder.buttonType = 7;
      escapeShortcutBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Primary;
      mixin.setPrimaryButton(escapeShortcutBuilder.build());
    } else {
      FooterButtonBuilder escapeShortcutBuilder = new FooterButtonBuilder(getContext());
      escapeShortcutBuilder.setText(R.string.add_another_google_account_button_title);
      escapeShortcutBuilder.listener = new CloudEscapeClickListener(this);
      escapeShortcutBuilder.buttonType = 7;
      escapeShortcutBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Primary;
      mixin.setPrimaryButton(escapeShortcutBuilder.build());
    }

    return layout;
  }

  @Override
  public int getMetricsCategory() {
    return 44;
  }

  /**
   * Casts the activity, so the activity must implement CloudEscapeActions.
   */
  public CloudEscapeActions getActions() {
    return (CloudEscapeActions) getActivity();
  }
}
