/*
 * Drives a seven-step transfer screen in which the int state picks each step's animation, texts
 * and buttons. onCreateView inflates the layout, builds both footer buttons with
 * FlowButtonClickListener, picks a starting state from the arguments and intent extras, and calls
 * showStep. The secondary button later calls advanceState, which moves forward and calls showStep
 * again. showStep only starts an asynchronous animation load; its FlowStateCallback does the
 * rendering and reads state when the load finishes. The view fields are public so the listener and
 * the callback can use them, and onDestroyView clears them.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.google.android.setupdesign.GlifLayout;

// A fragment that steps through the animations of the iOS transfer flow.
public final class IosTransferFlowFragment extends BaseFragment {
  /**
   * Last load started; kept so its listener can be removed when the view is destroyed.
   */
  private CompositionTask<LottieComposition> loader;
  private CompositionListener<LottieComposition> callback;

  // Current step, from 1 to 7; 0 means there is no next step.
  public int state;
  /**
   * True only when both the intent extra and the feature flag are set; it selects state 2 at start
   * and enables the hint there.
   */
  public boolean skippedFlowChoice;
  public boolean isDeferred;

  public GlifLayout layout;
  public ViewFlipper contentFlipper;
  public ViewFlipper titleFlipper;
  public FooterButtons primaryButton;
  public FooterButtons secondaryButton;

  /**
   * Set when the dialog-flow flag is on and the flow was entered with the skipped extra or as
   * deferred; the primary button then asks for confirmation in state 3.
   */
  public boolean hasDialogFlow;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layout = (GlifLayout) inflater.inflate(R.layout.ios_transfer, null);
    titleFlipper = layout.findViewById(R.id.transfer_titles);
    contentFlipper = layout.findViewById(R.id.content_flipper);

    isDeferred = arguments.getBoolean("is_deferred");
    boolean skipToSignInShown =
        arguments.getBoolean("was_source_device_connected_previously");
    // skippedFlowChoice also needs its flag, while hasDialogFlow below reads the raw extra.
    skippedFlowChoice = getActivity().getIntent().getBooleanExtra("skipped_flow_choice", false)
      && FeatureFlags.skippedFlowFlag.get();

    hasDialogFlow = FeatureFlags.dialogFlowFlag.get() ? ((getActivity().getIntent().getBooleanExtra("skipped_flow_choice", false)) || (isDeferred)) : false;
    Activity activity = getActivity();
    // Asks only when the permission is not yet granted, with request code 27.
    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
      activity.requestPermissions(
          new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
          27);
    }
    // Hidden at start; FlowStateCallback may make it visible again depending on the layout.
    layout.n().setVisibility(View.GONE);

    FooterMixin mixin = layout.j(FooterMixin.class);
    mixin.autoHide = false;
    mixin.refresh();

    FooterButtonBuilder topBuilder = new FooterButtonBuilder(getContext());
    // Mode 1 makes this the state-dependent primary handler; the secondary listener below uses
    // mode 0 and advances the state.
    topBuilder.listener = new FlowButtonClickListener(this, 1);
    topBuilder.buttonType = 7;
    topBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Primary;

    mixin.setPrimaryButton(topBuilder.build());

    FooterButtonBuilder bottomBuilder = new FooterButtonBuilder(getContext());
    bottomBuilder.setText(R.string.back);
    bottomBuilder.listener = new FlowButtonClickListener(this);
    bottomBuilder.buttonType = 5;
    bottomBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Secondary;

    mixin.setSecondaryButton(bottomBuilder.build());

    primaryButton = mixin.primaryButton;
    secondaryButton = mixin.secondaryButton;

    // Picks the starting state from how the flow was entered.
    state = skipToSignInShown ? 6 : isDeferred ? 1 : skippedFlowChoice ? 2 : 3;
    showStep(/*mirrored=*/ true);

    return layout;
  }

  @Override
  public boolean shouldShowHint() {
    if (skippedFlowChoice) {
      switch (state) {
        case 2:
          return true;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public int getMetricsCategory() {
    // States 1 and 2 share a category; any value outside 1 to 7 throws, so this must be called
    // only after state is set.
    switch (state) {
      case 1:
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      case 6:
        return 8;
      case 7:
        return 7;
      default:
        throw new NullPointerException();
    }
  }

  public FlowHost getHost() {
    return (FlowHost) getActivity();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches only the newest listener, so a load that finishes after this cannot write to the
    // views cleared below.
    if (callback != null && loader != null) {
      loader.removeListener(callback);
    }
    this.layout = null;
    this.contentFlipper = null;
    this.titleFlipper = null;
    this.primaryButton = null;
    this.secondaryButton = null;
  }

  /**
   * States 1 and 2 both lead to 3, then the state goes up one at a time to 7; from 7 it becomes 0
   * and throws before any rendering, so 7 is the last step.
   */
  public void advanceState() {
    switch (state) {
      case 1:
      case 2:
        state = 3;
        break;
      case 3:
        state = 4;
        break;
      case 4:
        state = 5;
        break;
      case 5:
        state = 6;
        break;
      case 6:
        state = 7;
        break;
      case 7:
        state = 0;
        break;
      default:
        throw new NullPointerException();
    }
    if (state == 0) {
      throw new IllegalStateException("Next Pressed on last animation state. This should never happen!");
    }
    showStep(/*mirrored=*/ true);
  }

  // Loads the animation for the current state; the callback shows it.
  public void showStep(boolean mirrored) {
    int animation;
    Context context = getContext();
    int actualState = state;

    // True when the named system feature is present; it chooses between two animations in states 6
    // and 7.
    boolean swappa =
        getContext().getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE");
    switch (actualState) {
      case 1:
      case 2:
        animation = 2131689478;
        break;
      case 3:
        animation = 2131689498;
        break;
      case 4:
        animation = 2131689480;
        break;
      case 5:
        animation = 2131689483;
        break;
      case 6:
        animation = swappa ? 2131689475 : 2131689474;
        break;
      case 7:
        animation = swappa ? 2131689477 : 2131689476;
        break;
      default:
        throw new NullPointerException();
    }

    // Each call replaces both loader and callback, so onDestroyView only sees the most recent
    // pair.
    loader = LottieCompositions.fromRawRes(context, animation);
    loader.addListener(callback = new FlowStateCallback(this, mirrored));
  }
}
