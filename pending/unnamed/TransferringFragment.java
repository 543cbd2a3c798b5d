/*
 * Screen shown while data transfers. It restores progress passed through its arguments and picks
 * one of four view states in updateUi from the transfer state and the timeout flag. With a
 * positive timeout and an active, unfinished transfer, it hides the buttons and posts
 * TimeoutRunnable to continue on its own. The timeout is posted in scheduleTimeout and removed in
 * cancelTimeout. M() and h() remove it, O() posts it again, and timeoutScheduled keeps it from
 * being posted twice.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLayout;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public class TransferringFragment extends BaseFragment {
  private final TagLogger logger = new TagLogger("TransferringFragment");
  /**
   * A single instance, so removeCallbacks in cancelTimeout can find the exact Runnable that was
   * posted.
   */
  private final Runnable timeoutRunnable = new TimeoutRunnable(this);
  /**
   * True while timeoutRunnable is posted; it stops repeated updateUi or O() calls from posting a
   * second callback.
   */
  private boolean timeoutScheduled = false;
  protected GlifLayout layout;
  private TextView messageText;
  private TextView estimateText;
  protected TextView titleText;
  private ProgressBar progressBar;
  private final Handler handler = new Handler();
  /**
   * Read once per fragment; zero or a negative value turns the auto-continue off.
   */
  private final long timeoutMillis = Eu10FlagsHolder.INSTANCE.get().autoContinueTimeoutMillis();
  protected ProgressController progressController;
  private LottieAnimationView animationView;
  private FooterButtons primaryButton;
  private FooterButtons secondaryButton;

  private void cancelTimeout() {
    logger.debug("Removing timeout, not automatically continuing through SUW");
    timeoutScheduled = false;
    handler.removeCallbacks(timeoutRunnable);
  }

  private void scheduleTimeout() {
    // For example, a delay of 30000 is posted once; later calls return at once until cancelTimeout
    // clears the flag.
    if (!timeoutScheduled) {
      Object[] args = new Object[1];
      long delay = timeoutMillis;
      args[0] = delay;
      logger.debug("Creating timeout to automatically continue through SUW: %d millis", args);
      timeoutScheduled = true;
      handler.postDelayed(timeoutRunnable, delay);
    }
  }

  private boolean shouldWaitForTransfer() {
    // False once the final_hold argument is set or the transfer has finished; in either case the
    // screen stops waiting.
    return !l.getBoolean("final_hold") &&
            !MigrationState.getInstance().isTransferFinished();
  }

  private boolean isTimeoutEnabled() {
    // All three must hold: a positive delay, an active transfer, and one still being waited for.
    return timeoutMillis > 0 && MigrationState.getInstance().isTransferActive() && shouldWaitForTransfer();
  }

  public static android.os.Bundle createArguments(MigrationState state) {
    android.os.Bundle arguments = new android.os.Bundle();
    // final_hold records, when the arguments are built, whether the transfer state is 3;
    // shouldWaitForTransfer reads it later.
    arguments.putBoolean("final_hold", state.getTransferState() == 3);
    arguments.putString("source_device_model", state.getSourceDeviceModel());
    if (state.getTransferProgress() != null) {
      TransferProgress progress = state.getTransferProgress();
      Bundle wrapper = new android.os.Bundle();
      // The progress message goes inside a nested Bundle under "protoparsers"; the view-building
      // method below reads both this wrapped form and a bare parcelable.
      wrapper.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, progress));
      arguments.putParcelable("transfer_progress", wrapper);
    }
    return arguments;
  }

  @Override
  public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layout = (GlifLayout) inflater.inflate(2131558484, null);
    setUpLayout(layout, 2131755506);
    ((ViewStub) layout.findViewById(2131362259)).inflate();
    progressBar = (ProgressBar) layout.findViewById(2131362258);
    progressBar.setProgressBackgroundTintList(layout.c);
    progressBar.setFocusableInTouchMode(true);
    progressBar.setIndeterminate(true);
    titleText = (TextView) layout.findViewById(2131362260);
    boolean alternateFlow = MigrationState.getFlowType() == 2;
    messageText = (TextView) layout.findViewById(2131362257);
    messageText.setText(getMessage(alternateFlow));
    styleMessage(messageText);
    estimateText = (TextView) layout.findViewById(2131362184);
    animationView = (LottieAnimationView) layout.findViewById(2131362255);
    FooterMixin footerMixin = layout.getMixin(FooterMixin.class);
    FooterButtonBuilder primaryBuilder = new FooterButtonBuilder(v());
    primaryBuilder.setText(2131755473);
    // The primary button is built with action 1 and so calls continueAfterTimeout; the secondary
    // button uses action 0 and calls onPrimaryAction.
    primaryBuilder.listener = new ButtonClickListener(this, 1);
    primaryBuilder.buttonType = 5;
    primaryBuilder.theme = 2131820979;
    footerMixin.setPrimaryButton(primaryBuilder.build());
    FooterButtonBuilder secondaryBuilder = new FooterButtonBuilder(v());
    secondaryBuilder.setText(2131755062);
    secondaryBuilder.listener = new ButtonClickListener(this);
    secondaryBuilder.buttonType = 8;
    secondaryBuilder.theme = 2131820980;
    footerMixin.setSecondaryButton(secondaryBuilder.build());
    // Read back from the mixin after both are set, so updateUi toggles the button objects the
    // footer actually holds.
    primaryButton = footerMixin.primaryButton;
    secondaryButton = footerMixin.secondaryButton;
    progressController = new ProgressController(progressBar, titleText, alternateFlow);
    Bundle arguments = l;
    TransferProgress progress = null;
    if (arguments.getParcelable("transfer_progress") != null) {
      try {
        if (false) {
          throw (LegacyParseException) null;
        }
        Bundle args = l;
        eyx defaultInstance = TransferProgress.DEFAULT_INSTANCE;
        eym registry = eym.b();
        Parcelable parcelable = args.getParcelable("transfer_progress");
        ProtoParsers$InternalDontUse parser;
        if (parcelable instanceof Bundle) {
          Bundle wrapper = (Bundle) parcelable;
          // The class loader must be set before getParcelable on the nested Bundle can rebuild the
          // ProtoParsers$InternalDontUse class.
          wrapper.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
          parser = (ProtoParsers$InternalDontUse) wrapper.getParcelable("protoparsers");
        } else {
          parser = (ProtoParsers$InternalDontUse) parcelable;
        }
        progress = (TransferProgress) parser.b((eyx) defaultInstance.D(6), registry);
      } catch (LegacyParseException e) {
        // If parsing fails, progress stays null and the screen starts from updateUi alone.
        logger.e("", e);
      }
    }
    // Progress is applied before updateUi, which then decides the visible state.
    if (progress != null) {
      updateProgress(progress);
    }
    updateUi();
    return layout;
  }

  @Override
  public final void M() {
    super.M();
    // No auto-continue can fire while the screen is in M(); O() posts it again if it still
    // applies.
    cancelTimeout();
    LottieAnimationView animation = animationView;
    if (animation != null) {
      animation.c();
    }
  }

  @Override
  public final int getPageId() {
    return 23;
  }

  /**
   * Releases the animation, removes any pending timeout and drops all view references, so later
   * code must not reach updateUi without building the views again.
   */
  @Override
  public final void h() {
    super.h();
    LottieAnimationView animation = animationView;
    if (animation != null) {
      animation.b();
    }
    cancelTimeout();
    layout = null;
    messageText = null;
    estimateText = null;
    titleText = null;
    progressBar = null;
    progressController = null;
    animationView = null;
  }

  @Override
  public final void O() {
    super.O();
    // Posts the timeout again on each O(); the flag in scheduleTimeout prevents a duplicate.
    if (isTimeoutEnabled()) {
      scheduleTimeout();
    }
    LottieAnimationView animation = animationView;
    if (animation != null) {
      animation.i(-1);
      animationView.d();
    }
  }

  public final TransferFlowListener getHost() {
    // Can be null, which TimeoutRunnable checks for before it continues.
    return (TransferFlowListener) super.z();
  }

  @Override
  public final void updateUi() {
    // Transfer not active: only the message and the secondary button are shown, and any pending
    // auto-continue is removed.
    if (!MigrationState.getInstance()
        .isTransferActive()) {
      messageText.setVisibility(0);
      estimateText.setVisibility(8);
      layout.findViewById(2131362255).setVisibility(8);
      primaryButton.setVisibility(8);
      secondaryButton.setVisibility(0);
      progressBar.setVisibility(8);
      titleText.setVisibility(8);
      cancelTimeout();
    } else if (!shouldWaitForTransfer()) {
      messageText.setVisibility(8);
      estimateText.setVisibility(0);
      estimateText.setText(
              MigrationState.getFlowType() == 2 ? 2131755510 :2131755505);
      layout.findViewById(2131362255).setVisibility(0);
      primaryButton.setVisibility(8);
      secondaryButton.setVisibility(0);
      progressController.active = true;
      progressBar.setVisibility(0);
    } else if (timeoutMillis <= 0) {
      messageText.setVisibility(8);
      estimateText.setVisibility(0);
      estimateText.setText(TextUtils.expandTemplate(F(2131755098), DeviceNameUtils.getDeviceName(this.v())));
      layout.findViewById(2131362255).setVisibility(0);
      primaryButton.setVisibility(0);
      secondaryButton.setVisibility(0);
      progressController.active = true;
      progressBar.setVisibility(0);
    } else {
      messageText.setVisibility(8);
      estimateText.setVisibility(8);
      layout.findViewById(2131362255).setVisibility(0);
      primaryButton.setVisibility(8);
      secondaryButton.setVisibility(8);
      progressController.active = false;
      progressBar.setVisibility(0);
      titleText.setVisibility(8);
      scheduleTimeout();
    }
  }

  public final void updateProgress(TransferProgress transferProgress) {
    // In the auto-continue state isTimeoutEnabled is true, so progress updates are ignored just as
    // the controller was turned off there.
    if (!isTimeoutEnabled()) {
      progressController.update(z(), transferProgress);
    }
  }

  public TransferringFragment() {
  }
}
