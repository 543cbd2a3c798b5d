/*
 * Restore-choice screen with a Lottie animation, a cloud restore option, a continue button and a
 * cancel button. The animation resource and a tip overlay depend on whether the hint config is
 * enabled and the screen is large, and the lifecycle callbacks touch the animation view only while
 * it is non-null. The cloud option and continue button dispatch through DispatchingClickListener
 * ids 19 and 20. Cancel uses ViewClickListener case 1, which relies on activitySupplier and on the
 * logging set up at the end of onCreateView. The public helper fields are not assigned here, so
 * they must be set before onCreateView and onStop use them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public final class WifiRestoreChoiceFragment extends UsbD2dFragmentBase {

 public LottieHelper lottieHelper;
  private LottieAnimationView animationView;
  public EventLogger2 eventLogger;
  public LoggingHelper2 accessibilityHelper;
  public LoggingHelper clickHandler;
  public HintListHelper cloudRestoreHelper;

  /**
   * ViewClickListener case 1 casts this supplier's result to FlowNavigator.
   */
  public final Supplier activitySupplier = new DeferredSupplier(this, 20);

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifLayout rootView =
        (GlifLayout)
            inflater.inflate(R.layout.wifi_restore_choice_fragment, container, false);

    animationView = rootView.findViewById(R.id.animation);
    // For example, config on with a large screen gives the large-screen animation plus tips from
    // downloading_tips; if either condition is false, the screen shows the standard animation and
    // no tips.
    boolean shouldShowHintsRelatedUi =
        RestoreBc25Holder.instance.getConfig().isEnabled()
            && DeviceUtil.isLargeScreen(requireContext());
    int animationId =
        shouldShowHintsRelatedUi
            ? R.raw.restore_choice_animation_large_screen
            : R.raw.restore_choice_animation;
    animationView.t(LottieCompositions.fromRawRes(getContext(), animationId));
    lottieHelper.applyTo(animationView);

    if (shouldShowHintsRelatedUi) {
      List<String> restoreHints = Arrays.asList(
          requireContext().getResources().getStringArray(R.array.downloading_tips));
      cloudRestoreHelper.applyHints(
          requireContext(), animationView, restoreHints);
    }

    if (DeviceUtil.isLargeScreen(getContext())) {
      ItemLayoutMixin itemLayoutMixin = rootView.getMixin(ItemLayoutMixin.class);
      itemLayoutMixin.setIcon(R.drawable.ic_icon);
    }

    // This is DispatchingClickListener, not ViewClickListener, so id 19 here is unrelated to
    // ViewClickListener's case 19.
    rootView
        .findViewById(R.id.cloud_restore_option)
        .setOnClickListener(new DispatchingClickListener(this, 19));

    ButtonBar buttonBar = rootView.getMixin(ButtonBar.class);
    ActionButtonBuilder buttonHelper = new ActionButtonBuilder(getContext());
    buttonHelper.setText(R.string.continue_action);
    buttonHelper.listener = new DispatchingClickListener(this, 20);
    buttonHelper.buttonType = 5;
    buttonHelper.theme = com.google.android.setupdesign.R.style.SudGlifButton_Primary;
    buttonBar.setPrimaryButton(buttonHelper.build());

    ActionButtonBuilder buttonHelper1 = new ActionButtonBuilder(getContext());
    buttonHelper1.setText(R.string.cancel_action);
    buttonHelper1.listener = new ViewClickListener(this, 1);
    buttonHelper1.buttonType = 7;
    buttonHelper1.theme = com.google.android.setupdesign.R.style.SudGlifButton_Secondary;
    buttonBar.setSecondaryButton(buttonHelper1.build(), false);

    // Accessibility labels apply only with this flag. The proxy path sets up the root through a
    // spec loader instead of the three labels, but the cloud option is labeled either way.
    if (SyncStateFlags.isSyncFlagS()) {
      if (ProxyHolder.isFeatureEnabled()) {
        rootView.g(
            experiments.newSpecLoader(1188253));
      } else {
        accessibilityHelper.applyContentDescription(
            rootView, ContactsIdMapper.forId(1188253));
        accessibilityHelper.applyContentDescription(
            rootView.getMixin(ButtonBar.class).getPrimary(),
            ContactsIdMapper.forId(188254));
        accessibilityHelper.applyContentDescription(
            rootView.getMixin(ButtonBar.class).getSecondary(),
            ContactsIdMapper.forId(188255));
      }
      accessibilityHelper.applyContentDescription(
          rootView.findViewById(R.id.cloud_restore_option),
          ContactsIdMapper.forId(188256));
    }

    // Also sets the screenKey and metricsLogger that the cancel click reads when the backup flag
    // is on.
    initScreenLogging(RestoreSetupUtils.toActivityName(17));
    return rootView;
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (animationView != null) {
      animationView.f();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (animationView != null) {
      animationView.o(-1);
      animationView.g();
    }
  }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.WIFI_RESTORE_CHOICE;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (animationView != null) {
      animationView.e();
    }
    // Dropping the reference stops the fragment from holding the destroyed view, and makes the
    // lifecycle null checks skip until onCreateView assigns a new one.
    animationView = null;
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Logged with the Wi-Fi transport every time the fragment stops.
    eventLogger.logEventWithTransport(13, 1, RestoreTransport.RESTORE_TRANSPORT_WIFI);
  }
}
