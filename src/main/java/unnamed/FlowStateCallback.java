/*
 * Runs once the step's animation has loaded and draws the fragment's current state, from 1 to 7,
 * in one pass. It sets the slide direction and chooses the title, body text, secondary label,
 * primary-button visibility and animation view for that state. It then starts the animation and
 * flips the content forward one page. It reads and writes the fragment's public views directly, so
 * it must run while those views exist. The fragment's onDestroyView detaches it from the loader
 * before clearing them. Body templates get the device model name expanded into them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.airbnb.lottie.LottieAnimationView;

/** Shows a loaded animation together with the texts of the fragment's current state. */
public final class FlowStateCallback implements CompositionListener<LottieComposition> {
  public final IosTransferFlowFragment fragment;
  /**
   * Set by the caller; the fragment passes true for every step it shows.
   */
  public final boolean mirrored;

  public FlowStateCallback(IosTransferFlowFragment fragment, boolean mirrored) {
    this.fragment = fragment;
    this.mirrored = mirrored;
  }

  @Override
  public void accept(LottieComposition composition) {
    ViewFlipper contentFlipper = fragment.contentFlipper;
    // XOR with mirrored: mirrored in a left-to-right layout picks the rtl slide resources, while
    // mirrored in a right-to-left layout picks the platform ones, because the two flips cancel.
    final boolean isRtl =
        fragment.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // Slide the other way when mirrored, or in right-to-left layouts.
    if (mirrored ^ isRtl) {
      contentFlipper.setInAnimation(fragment.getContext(), R.anim.slide_in_left_rtl);
      contentFlipper.setOutAnimation(fragment.getContext(), R.anim.slide_out_right_rtl);
    } else {
      contentFlipper.setInAnimation(fragment.getContext(), android.R.anim.slide_in_left);
      contentFlipper.setOutAnimation(fragment.getContext(), android.R.anim.slide_out_right);
    }
    // Title flipper children are indexed from 0, so state 1 shows child 0 and state 7 shows child
    // 6; the flipper needs seven children.
    fragment.titleFlipper.setDisplayedChild(fragment.state - 1);

    int title;
    switch (fragment.state) {
      case 1:
        title = R.string.cable_connect_now;
        break;
      case 2:
        title = R.string.transfer_obj_all;
        break;
      case 3:
        title = R.string.transfer_finish_title;
        break;
      case 4:
        title = R.string.transfer_trusted_wifi;
        break;
      case 5:
        title = R.string.clear_ios_on_android;
        break;
      case 6:
        title = R.string.transfer_ios_issue_title;
        break;
      case 7:
        title = R.string.connect_again_title;
        break;
      default:
        throw new NullPointerException();
    }

    // The body text of state 2 depends on this switch.
    boolean isGEnabled = SwitchUtils.isEnabled(fragment.getContext());
    int content;
    switch (fragment.state) {
      case 1:
        content = R.string.transfer_how_to_cable;
        break;
      case 2:
        content = isGEnabled ? 2131755150 : 2131755149;
        break;
      case 3:
        content = R.string.transfer_finish_desc;
        break;
      case 4:
        content = R.string.transfer_trusted_wifi_desc;
        break;
      case 5:
      case 6:
        // 0 marks "no body text", and the message view is then hidden below instead of filled.
        content = 0;
        break;
      case 7:
        content = R.string.connect_again_desc;
        break;
      default:
        throw new NullPointerException();
    }

    // Read again for the secondary label of state 2.
    isGEnabled = SwitchUtils.isEnabled(fragment.getContext());
    int secondaryString;
    switch (fragment.state) {
      case 1:
        secondaryString = R.string.continuous;
        break;
      case 2:
        secondaryString = isGEnabled ? 2131755151 : R.string.continuous;
        break;
      case 3:
        secondaryString = 2131755220;
        break;
      case 4:
        secondaryString = 2131755219;
        break;
      case 5:
      case 6:
        secondaryString = 2131755208;
        break;
      case 7:
        secondaryString = 2131755209;
        break;
      default:
        throw new NullPointerException();
    }

    // The primary button is hidden in the last two states.
    switch (fragment.state) {
      case 6:
      case 7:
        fragment.primaryButton.setVisibility(View.GONE);
        break;
      default:
        fragment.primaryButton.setVisibility(View.VISIBLE);
    }

    int animation_id;
    switch (fragment.state) {
      case 1:
        animation_id = R.id.cable_animation;
        break;
      case 2:
        animation_id = R.id.wired_transfer_animation;
        break;
      case 3:
        animation_id = R.id.finalizing_icon;
        break;
      case 4:
        animation_id = R.id.wifi_animation;
        break;
      case 5:
        animation_id = R.id.clear_ios_on_android_animation;
        break;
      case 6:
        animation_id = R.id.timeout_animation;
        break;
      case 7:
        animation_id = R.id.troubleshoot_animation;
        break;
      default:
        throw new NullPointerException();
    }

    // The id is looked up in the whole layout, so each state's animation view must exist there.
    LottieAnimationView animation = fragment.layout.findViewById(animation_id);
    animation.g(composition);
    animation.d();
    fragment.setHeader(fragment.layout, title);
    // One forward flip per shown step; the new child becomes the current view that the lines below
    // read.
    fragment.contentFlipper.showNext();

    View currentView = fragment.contentFlipper.getCurrentView();
    TextView titleForTabletOrLandscape = currentView.findViewById(R.id.content_text_header);
    // A positive override caps the header lines; zero or less keeps the layout's own limit.
    int maxLines = FeatureFlags.maxLinesOverride.get();
    if (maxLines > 0) {
      titleForTabletOrLandscape.setMaxLines(FeatureFlags.maxLinesOverride.get());
    }
    TextView message = currentView.findViewById(R.id.content_text);
    titleForTabletOrLandscape.setText(title);

    // Show the layout's own header instead of the title in the content.
    if (fragment.layout.t()) {
      titleForTabletOrLandscape.setVisibility(View.GONE);
      fragment.layout.n().setVisibility(View.VISIBLE);
    }
    // The template's placeholder is filled with the model name from DeviceNames.
    if (content != 0) {
      CharSequence formatted =
          TextUtils.expandTemplate(
              fragment.getString(content), AppNameProvider.getDeviceName(fragment.getContext()));
      // Which entry effect runs depends on the layout's two checks; if neither holds, the text
      // simply appears.
      if (fragment.layout.t()) {
        ViewUtils.showTransition(message);
      } else if (fragment.layout.f()) {
        ViewUtils.showFade(message);
      }
      message.setVisibility(View.VISIBLE);
      message.setText(formatted);
    } else {
      message.setVisibility(View.GONE);
    }

    fragment.secondaryButton.setText(fragment.getText(secondaryString));

    // In state 2 the secondary button turns INVISIBLE, keeping its footer space, while a restore
    // is in progress or the network is connected; every other state shows it.
    switch (fragment.state) {
      case 2:
        Context context = fragment.getContext();
        if (RestoreProgressReporter.isInProgress(context) || NetworkUtils.isConnected(context)) {
          fragment.secondaryButton.setVisibility(View.INVISIBLE);
        } else {
          fragment.secondaryButton.setVisibility(View.VISIBLE);
        }
        break;
      default:
        fragment.secondaryButton.setVisibility(View.VISIBLE);
    }
  }
}
