package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;

/** What kind of device and screen the app runs on. */
public final class DeviceUtil {
  private DeviceUtil() {}

  // guess: DispatchingSupplier2 kind 14 checks a card's view; taken as whether it is on screen
  public static boolean checkView(android.view.View view) {
    return view.isShown();
  }

  /** A tablet: the screen is at least 600dp wide in its smallest direction. */
  public static boolean isTablet(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** A screen of the large or extra-large size class. */
  public static boolean isLargeScreen(Context context) {
    int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /** The window is at least 600dp wide as it is now turned. */
  public static boolean isWideScreen(Context context) {
    return context.getResources().getConfiguration().screenWidthDp >= 600;
  }

  /** The screen is turned to landscape. */
  public static boolean isLandscape(Context context) {
    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public static boolean isWatch(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }

  /** Whether animations run: the system's animator duration scale is not zero. */
  public static boolean isAnimationEnabled(Context context) {
    return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
  }

  public static boolean isDeviceProvisioned(Context context) {
    return CollectionUtils.isDeviceProvisioned(context);
  }

  /**
   * Whether the setup wizard shows day/night themes: its partner provider says so; false when no
   * setup wizard answers.
   */
  public static boolean isDayNightEnabled(Context context) {
    return partnerSetting(context, "isSuwDayNightEnabled");
  }

  /** One yes/no answer of the setup wizard's partner provider; false when no setup wizard answers. */
  static boolean partnerSetting(Context context, String method) {
    try {
      android.os.Bundle answer = context.getContentResolver().call(
          new android.net.Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build(),
          method, null, null);
      return answer != null && answer.getBoolean(method, false);
    } catch (IllegalArgumentException | SecurityException e) {
      return false;
    }
  }

  /** Where the activity's flow runs: 1 inside the setup wizard, 2 after setup (a guess at the numbering). */
  public static int getFlowState(android.app.Activity activity) {
    return isSetupWizardContext(activity) ? 1 : 2;
  }

  /** The activity runs inside the setup wizard: its intent carries one of the wizard's setup extras. */
  public static boolean isSetupWizardContext(android.app.Activity activity) {
    return CollectionUtils.isSetupIntent(activity.getIntent());
  }

  /**
   * Whether setup runs the One Tap flow, in which the finish-restore gateway leaves the precalculated
   * restore data aside. guess: no file names the one-tap flag; off, as ActivityComponent2.oneTapFlagProvider.
   */
  public static boolean isOneTapEnabled(Context context) {
    return false;
  }

  /** One yes/no setting of the setup wizard's partner provider by its name; false when none answers. */
  public static boolean getBooleanConfig(Context context, String name) {
    return partnerSetting(context, name);
  }

  public static boolean w(Context context) {
    return isDayNightEnabled(context);
  }

  /** Screens take the partner's extended styling (headers, text, icons). */
  public static boolean J(Context context) {
    return useExtendedStyle(context);
  }

  /** The setup wizard draws its screens in the expressive style. */
  public static boolean isGlifExpressiveEnabled(Context context) {
    return partnerSetting(context, "isGlifExpressiveEnabled");
  }

  public static boolean usesExpressiveStyle(Context context) {
    return isGlifExpressiveEnabled(context);
  }

  public static boolean useExpressiveLayout(Context context) {
    return isGlifExpressiveEnabled(context);
  }

  /** The setup wizard lets partners restyle its screens (the extended partner configuration). */
  public static boolean useExtendedStyle(Context context) {
    return partnerSetting(context, "isExtendedPartnerConfigEnabled");
  }

  public static boolean isNewDesign(Context context) {
    return useExtendedStyle(context);
  }

  public static boolean isStyledLayout(Context context) {
    return useExtendedStyle(context);
  }

  /** The setup wizard's Material You style. */
  public static boolean isAlternateStyle(Context context) {
    return partnerSetting(context, "isMaterialYouStyleEnabled");
  }

  /** Colours are fixed: the setup wizard does not take the dynamic (wallpaper) colours. */
  public static boolean isFixedColorMode(Context context) {
    return !partnerSetting(context, "isDynamicColorEnabled");
  }

  public static boolean C(Context context) {
    return isFixedColorMode(context);
  }

  public static boolean isOverlayEnabled(Context context) {
    return isFixedColorMode(context);
  }

  /** A device with the Pixel experience shows the Google-branded content and icons. */
  public static boolean useAlternateContent(Context context) {
    return context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE");
  }

  public static boolean useAlternateIcon(Context context) {
    return useAlternateContent(context);
  }

  /** Large screens keep app icons at their minimum size. */
  public static boolean needsMinimumIconSize(Context context) {
    return isTablet(context);
  }

  public static boolean supportsAnimatedIcons(Context context) {
    return isAnimationEnabled(context);
  }
}
