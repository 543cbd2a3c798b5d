/*
 * Walks the user through removing device management and cellular accounts from the iPhone, one
 * state at a time. onCreateView builds a skip button handled by
 * IosDeviceManagementRemovalClickListener and a next button without text. It then either tells the
 * host that removal is already done or shows DETECTED. showState is where a DeviceRemovalState is
 * rendered: title, icon or animation, a flipper page with text, an image and the next button's
 * label. It also stores the state in the public state field that the skip listener reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosDeviceManagementRemovalFragment extends SetupFragment {

  public static final Logger3 LOG = Logger3.forInjectedClassName(
      "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment");

  /**
   * Null until showState runs, and it stays null when the arguments say removal already happened.
   */
  public DeviceRemovalState state;

  private GlifLayout layout;

  public AnimatedIconHelper illustrationHelper;

  private ViewFlipper flipper;

  private ImageView iconView;

  private ActionButton footerButtons;

  public final Supplier activitySupplier =
      new FragmentHostSupplier(this, 11);

  public IosDeviceManagementRemovalFragment() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      GlifLayout view = (GlifLayout) inflater.inflate(R.layout.ios_remove_device_management_and_cellular_accounts,
              container, false);
      layout = view;
      if (ProxyHolder.isFeatureEnabled()) {
        view.g(EventLogger2.visualElementFor(203308));
      }
      // Starts hidden. showState turns it back on in the branches that also hide the flipper
      // title.
      layout.v().setVisibility(View.GONE);

      flipper = view.findViewById(R.id.text_flipper);
      iconView = view.findViewById(R.id.icon_view);

      Bundle arguments = this.arguments;
      boolean isWhatsAppImport =
              arguments != null && arguments.getBoolean("is_whatsapp_import", false);

      ButtonBar bar = view.getMixin(ButtonBar.class);
      ActionButtonBuilder builder = new ActionButtonBuilder(getContext());
      // The WhatsApp argument read here also decides which path the skip listener takes.
      builder.setTextRes(isWhatsAppImport ? R.string.ios_removal_skip_whatsapp : R.string.skip_button_label);
      builder.listener = new IosDeviceManagementRemovalClickListener(this, isWhatsAppImport);
      builder.buttonType = 7;
      builder.buttonStyle = R.style.SudGlifButton_Primary;
      bar.setSecondaryButton(builder.build(), false);

      ActionButtonBuilder builder1 = new ActionButtonBuilder(getContext());
      // This primary button gets no text here.
      builder1.listener = new FragmentClickListener(this, 11);
      builder1.buttonType = 5;
      builder1.buttonStyle = R.style.SudGlifButton_Secondary;
      bar.setPrimaryButton(builder1.build());
      // showState later hides this next button, or sets its label, depending on the state.
      footerButtons = bar.primaryButton;

      Bundle bundle = arguments;
      // When removal is already reported, the host is told at once and showState is never called.
      // The next button then keeps no text and state stays null.
      if (bundle != null && bundle.getBoolean("is_device_management_removed", false)) {
        ((LogBuilder) ((LogBuilder) LOG.atInfo())
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDeviceManagementRemovalFragment",
                    "onCreateView", 155, "IosDeviceManagementRemovalFragment.java"))
            .log("Device management is already removed, so calling onDeviceManagementRemovalVerified");
        ((D2dMigrateFlowActivity) activitySupplier.get()).onDeviceManagementRemovalVerified();
      } else {
        showState(DeviceRemovalState.DETECTED, true);
        initScreenLogging(RestoreSetupUtils.toActivityName(20));
      }

      return view;
  }

  /**
   * Each call advances the flipper by one page and fills the page now shown, so the text always
   * lands on the child being animated in. firstStep only affects the animation direction. The view
   * fields must still be set, so this cannot run after onDestroyView.
   */
  public final void showState(DeviceRemovalState deviceRemovalState, boolean firstStep) {
	    state = deviceRemovalState;
	    GlifLayout glifLayout = layout;
	    int titleRes = deviceRemovalState.titleRes;
	    setTitleFromRes(glifLayout, titleRes);

	    int iconRes = deviceRemovalState.iconRes;

	    // With animated icons, DETECTED and NOT_REMOVED share one animation and every other state
	    // uses the other. On tablets the icon resource and the tint attribute follow the same
	    // split. Phones use the state's own icon.
	    if (AnimatedIconFlagHolder.instance.getConfig().isEnabled()) {
	      boolean deviceRemovalDetected = deviceRemovalState.equals(DeviceRemovalState.DETECTED)
	          || deviceRemovalState.equals(DeviceRemovalState.NOT_REMOVED);
	      Context context = getContext();
	      int formFactor = FormFactorConstants.DEFAULT;
	      boolean deviceRemovalTablet = DeviceUtil.isTablet(context);
	      int animatedIconAndIllustration =
	          deviceRemovalDetected ? R.raw.ios_trust_screen_animation_vertical : R.raw.ios_device_mgmt_removal_animation;
	      int drawableIconAndIllustration;
	      if (deviceRemovalDetected) {
	        drawableIconAndIllustration = 2131231037;
	      } else {
	        drawableIconAndIllustration = 2131231146;
	      }
	      int attrIconAndIllustration = deviceRemovalDetected ? 2130968857 : 2130968949;
	      int iconAndIllustration = deviceRemovalTablet ? drawableIconAndIllustration : deviceRemovalState.iconRes;
	      illustrationHelper.setAnimatedIcon(layout, animatedIconAndIllustration, iconAndIllustration);
	      layout.getMixin(ItemLayoutMixin.class)
	          .setTintColor(HashUtil.resolveThemeColor(getContext(), attrIconAndIllustration));
	    } else {
	      // With static icons, only tablets change the resource. DETECTED gets one drawable and
	      // the first tint attribute. A state whose icon equals that one numeric resource gets
	      // another drawable. Every other case keeps the state's icon and the second tint.
	      boolean isDeviceRemovalRemoved = false;
	      int iconResource = iconRes;
	      Context context = getContext();
	      int formFactor = FormFactorConstants.DEFAULT;
	      boolean isTablet = DeviceUtil.isTablet(context);
	      if (isTablet) {
	        if (deviceRemovalState.equals(DeviceRemovalState.DETECTED)) {
	          iconResource = 2131231037;
	          isDeviceRemovalRemoved = true;
	        } else if (iconRes == 2131231240) {
	          iconResource = 2131231146;
	        }
	      }

	      layout.setIcon(getContext().getDrawable(iconResource));


	      ImageView layoutIcon = layout.findViewById(R.id.sud_layout_icon);
	      if (isDeviceRemovalRemoved) {
	        layoutIcon.setImageTintList(ColorStateList.valueOf(HashUtil.resolveThemeColor(getContext(), 2130968857)));
	      } else {
	        layoutIcon.setImageTintList(ColorStateList.valueOf(HashUtil.resolveThemeColor(getContext(), 2130968949)));
	      }
	    }

	    boolean isLayoutDirectionRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
	    ViewFlipper viewFlipper = flipper;
	      // XOR flips the direction for right-to-left layouts. A first step in LTR, or a later
	      // step in RTL, uses the custom pair. A later step in LTR, or a first step in RTL, uses
	      // the platform slide pair.
	      if (firstStep ^ isLayoutDirectionRtl) {
	      viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), 2130772022));
	      viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), 2130772023));
	    } else {
	      viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
	      viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right));
	    }

	    // showNext comes before the lookups, so the title and description are written into the
	    // page now shown.
	    flipper.showNext();
	    View flipperCurrentView = flipper.getCurrentView();
	    TextView textView = flipperCurrentView.findViewById(R.id.title_text);
	    textView.setText(titleRes);


	    TextView descriptionView = flipperCurrentView.findViewById(R.id.description_text);
	    boolean isMobile = layout.M();
	    // Both branches hide the flipper title and show layout.v() instead. The first passes the
	    // description to TextViewStyler.makeLiveRegion, the second to
	    // ByteSearch.clearAccessibilityLive. If neither applies, the title stays visible.
	    if (isMobile) {
	      TextViewStyler.makeLiveRegion(descriptionView);
	      textView.setVisibility(View.GONE);
	      layout.v().setVisibility(View.VISIBLE);
	    } else if (layout.e()) {
	      ByteSearch.clearAccessibilityLive(descriptionView);
	      textView.setVisibility(View.GONE);
	      layout.v().setVisibility(View.VISIBLE);
	    }

	    // A WhatsApp import in DETECTED swaps in its own message. expandTemplate replaces the ^1
	    // placeholder with the app name.
	    Integer messageRes = deviceRemovalState.messageRes;
	    if (messageRes != null) {
	      int textRes = messageRes;
	      Bundle bundle = arguments;
	      boolean isWhatsAppImport = bundle != null && bundle.getBoolean("is_whatsapp_import", false);
	      boolean isWhatsAppImportAndDetected = isWhatsAppImport && deviceRemovalState.equals(DeviceRemovalState.DETECTED);
	      if (isWhatsAppImportAndDetected) {
	        textRes = R.string.remover_detect_from_whatsapp;
	      }
	      descriptionView.setVisibility(View.VISIBLE);
	      CharSequence appName = AppNameProvider.getAppName(getContext());
	      CharSequence expandTemplate = TextUtils.expandTemplate(getText(textRes), appName);
	      descriptionView.setText(expandTemplate);
	    } else {
	      descriptionView.setVisibility(View.GONE);
	    }
	    // The whole flipper is hidden only when both the title and the description ended up gone.
	    if (textView.getVisibility() == View.GONE && descriptionView.getVisibility() == View.GONE) {
	      flipper.setVisibility(View.GONE);
	    } else {
	      flipper.setVisibility(View.VISIBLE);
	    }
	    // Tablets take the tablet image, and phones choose the night or default image by night
	    // mode. A null resource in the chosen slot hides the image view.
	    Integer numRes = null;
	    boolean tablet = DeviceUtil.isTablet(getActivity());
	    if (tablet) {
	      numRes = deviceRemovalState.tabletImageRes;
	    } else {
	      boolean isNightModeEnabled = isNightModeEnabled(getActivity());
	      if (isNightModeEnabled) {
	        numRes = deviceRemovalState.nightImageRes;
	      } else {
	        numRes = deviceRemovalState.defaultImageRes;
	      }
	    }
	    if (numRes != null) {
	      iconView.setImageResource(numRes);
	      iconView.setVisibility(View.VISIBLE);
	    } else {
	      iconView.setVisibility(View.GONE);
	    }
	    Integer buttonTextRes = deviceRemovalState.buttonTextRes;
	    // A state without button text hides the primary button. Otherwise it gets the state's
	    // label.
	    if (buttonTextRes == null) {
	      footerButtons.setVisibility(View.GONE);
	    } else {
	      footerButtons.setVisibility(View.VISIBLE);
	      footerButtons.setText(getString(buttonTextRes));
	    }
	  }

  @Override
  public final SetupScreen getScreenType() {
      return SetupScreen.IOS_DEVICE_MANAGEMENT_REMOVAL;
  }

  @Override
  public final void onDestroyView() {
      super.onDestroyView();

      // Once these are null, showState must not be called again until a new view is created.
      layout = null;

      flipper = null;
      iconView = null;
      footerButtons = null;
  }
}
