/*
 * Shows the screen where the user types the password for encrypted iPhone data. onCreateView wires
 * the input field, a submit button and a skip/next footer. It then calls updateButtonsVisibility
 * and onConnectionStatusChanged so the enabled states match the current D2dMigrateState from the
 * start. Both methods only log a warning when no state exists. submitPassword copies the typed
 * text into the host activity's flow state and moves the flow on. Every view field is cleared in
 * onDestroyView, so these methods need a live view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosDecryptionPasswordFragment extends SetupFragment {

  public static final Logger3 LOG = Logger3.forInjectedClassName(
      "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment");

  private TextInputEditText passwordInput;

  Button submitButton;

  private ActionButton footerButtons;

  public AnimatedIconHelper illustrationHelper;

  private TextView statusText;

  private ActionButton secondaryFooterButton;

  /**
   * Its result is cast to D2dMigrateFlowActivity in submitPassword, so the host must be of that
   * type.
   */
  final Supplier activitySupplier =
      new FragmentHostSupplier(this, 10);

  public IosDecryptionPasswordFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.ios_decryption_password, container, false);
      if (ProxyHolder.isFeatureEnabled()) {
          ((GlifLayout) view).g(EventLogger2.visualElementFor(203307));
      }
      GlifLayout glifLayout = (GlifLayout) view;
      setTitleFromRes(glifLayout, R.string.ios_decryption_password_title);
      Context context = getContext();
      int formFactor = FormFactorConstants.DEFAULT;
      // On tablets the layout gets both a static icon and an animated illustration, and the icon
      // is tinted from a theme attribute. Phones keep the layout's own icon.
      boolean isTablet = DeviceUtil.isTablet(context);
      if (isTablet) {
          glifLayout.setIcon(getContext().getDrawable(R.drawable.ios_trust_screen_animation_vertical));
          illustrationHelper.setAnimatedIconWithIllustration(
              glifLayout,
              R.raw.ios_trust_screen_animation_vertical,
              R.drawable.ios_trust_screen_animation_vertical,
              null);
          glifLayout.getMixin(ItemLayoutMixin.class)
              .setTintColor(HashUtil.resolveThemeColor(getContext(), R.attr.aboveContentPadding));
      }

      passwordInput = view.findViewById(R.id.ios_decryption_password_input);
      passwordInput.addTextChangedListener(new TextChangeWatcher(this));
      passwordInput.setOnKeyListener(new EnterKeyListener(this));

      TextInputLayout passwordInputLayout = view.findViewById(R.id.ios_decryption_password);

      // When this config flag is off, the input layout keeps its default error icon.
      if (SetupFeatures.instance.getConfig().isHideErrorIconForDecryptionPassword()) {
          passwordInputLayout.E();
      }


      // In phase two the input layout is given the re-enter-password description. With no state at
      // all, only a warning is logged and the field keeps its plain text.
      if (D2dMigrateState.findInstance().isPresent()) {
    	  if (D2dMigrateState.findInstance().get().isPhaseTwo()) {
    		  passwordInputLayout.k(getString(R.string.ios_decryption_password_description_reenter_password));
    	  }
      } else {
          ((LogBuilder) ((LogBuilder) LOG.atWarning())
                  .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
                          "isInWrongPasswordState", 180, "IosDecryptionPasswordFragment.java"))
                  .log("No state, cannot evaluate is wrong password state");
      }

      statusText = view.findViewById(R.id.ios_decryption_password_status);
      applyDescriptionStyle(statusText);

      submitButton = view.findViewById(R.id.ios_encryption_password_submit_button);
      submitButton.setOnClickListener(new FragmentClickListener(this, 8));

      // Tablets show the description view and hide the separate submit view. Phones keep both and
      // relabel the forgot-password link.
      if (DeviceUtil.isTablet(getContext())) {
          view.findViewById(R.id.ios_encryption_password_description).setVisibility(View.VISIBLE);
          view.findViewById(R.id.ios_encryption_password_submit).setVisibility(View.GONE);
      } else {
          TextView forgotPasswordLink = view.findViewById(R.id.forgot_password_link);
          forgotPasswordLink.setText(R.string.ios_decryption_send_password_to_iphone);
      }

      // The secondary slot gets the skip label and the primary slot gets the next label.
      // footerButtons ends up as the primary button and secondaryFooterButton as the secondary
      // one.
      ButtonBar bar = glifLayout.getMixin(ButtonBar.class);
      ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
      builder.setTextRes(R.string.skip_button_label);
      builder.listener = new FragmentClickListener(this, 9);
      builder.buttonType = 7;
      builder.buttonStyle = R.style.SudGlifButton_Primary;
      bar.setSecondaryButton(builder.build(), false);

      ActionButtonBuilder builder1 = new ActionButtonBuilder(getContext());
      builder1.setTextRes(R.string.next_button_label);
      builder1.listener = new FragmentClickListener(this, 10);
      builder1.buttonType = 5;
      builder1.buttonStyle = R.style.SudGlifButton_Secondary;
      bar.setPrimaryButton(builder1.build());

      footerButtons = bar.primaryButton;
      secondaryFooterButton = bar.secondaryButton;

      updateButtonsVisibility();

      // This must run after both footer buttons exist, because it enables or disables
      // secondaryFooterButton. It also repeats the button update above.
      onConnectionStatusChanged();
      
      return view;
      
  }
  
  /**
   * Reads the field into a char array, stores it in the host's flow state and enters phase three.
   * If the final hold status is still INITIAL, the flow only moves to state 11. Otherwise it moves
   * to state 2 and asks the bound service to run ActivityActionTask code 7. This must run while
   * the view exists, because passwordInput is null after onDestroyView.
   */
  public final void submitPassword() {
	    ((LogBuilder) ((LogBuilder) LOG.atInfo()).withInjectedLogSite(
	            "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
	                    "submitPassword", 197, "IosDecryptionPasswordFragment.java")).log("User pressed submit password");

	      char[] submitPassword = passwordInput.getText().toString().toCharArray();
	      // The host must be a D2dMigrateFlowActivity, otherwise this cast throws
	      // ClassCastException.
	      D2dMigrateFlowActivity activity = (D2dMigrateFlowActivity) activitySupplier.get();
	      activity.flowState.setPassword(submitPassword);
	      activity.flowState.setPhaseThree();
	      if (activity.flowState.getFinalHoldStatus() == AddAccountStep.INITIAL) {
		        activity.flowState.setState(11);
	      } else {
		        activity.flowState.setState(2);
		        activity.callBoundService(new ActivityActionTask(activity, 7));

	      }
	  }

  /**
   * When the flow cannot be restored, the status text appears and the skip button is disabled.
   * When it can, the text hides and skip is enabled again.
   */
  @Override
  public final void onConnectionStatusChanged() {
    if (D2dMigrateState.findInstance().isEmpty()) {
      ((LogBuilder) ((LogBuilder) LOG.atWarning())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
                  "onConnectionStatusChanged", 205, "IosDecryptionPasswordFragment.java"))
          .log("No state, not reacting to connection status changed");
    } else {
      updateButtonsVisibility();

      boolean canRestoreFlow = D2dMigrateState.findInstance().get().canRestoreFlow();
      if (canRestoreFlow) {
        statusText.setVisibility(View.GONE);
        secondaryFooterButton.setEnabled(true);
      } else {
        statusText.setVisibility(View.VISIBLE);
        secondaryFooterButton.setEnabled(false);
      }
    }
  }

  /**
   * Changes enabled state only, never visibility. Next needs both a non-empty password and a
   * restorable flow, while submit needs only the latter. For example, an empty field with
   * canRestoreFlow true leaves next disabled but submit enabled.
   */
  public final void updateButtonsVisibility() {
    if (D2dMigrateState.findInstance().isEmpty()) {
        ((LogBuilder) ((LogBuilder) LOG.atWarning())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionPasswordFragment",
                        "updateButtonsVisibility", 163, "IosDecryptionPasswordFragment.java"))
                .log("No state, not updating button visibility");
    } else {
      boolean canRestoreFlow = D2dMigrateState.findInstance().get().canRestoreFlow();
      boolean emptyPassword = passwordInput.getText().toString().isEmpty();
      footerButtons.setEnabled(!emptyPassword && canRestoreFlow);
      submitButton.setEnabled(canRestoreFlow);
    }
  }

  @Override
  public final SetupScreen getScreenType() {
      return SetupScreen.IOS_DECRYPTION_PASSWORD;
  }

  @Override
  public final void onDestroyView() {
      super.onDestroyView();

      // After this, a connection status callback that finds state present would reach these null
      // fields.
      passwordInput = null;
      footerButtons = null;
      statusText = null;
      secondaryFooterButton = null;
      submitButton = null;
  }
}
