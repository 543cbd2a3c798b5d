/*
 * Shows why a device handshake failed and which action the user may take next. onCreateView
 * inflates the layout, sets its icon and title color, then reads the failure cause and flow flags
 * from the arguments and hands them to updateLayout. updateLayout stores the last cause in
 * failureCause and skips repeats. It builds a hidden how-it-works primary button and a hidden
 * try-again secondary button, then picks a title, a description and at most one visible button for
 * each cause. Finally it may put an other-ways button in the secondary slot.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class DeviceNotSupportedFragment extends HiltFragmentMenuBase {

  private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/DeviceNotSupportedFragment");
  /**
   * Must be set before onCreateView, which calls it without a null check.
   */
  public AnimatedIconHelper templateHelper;
  /**
   * Holds the cause currently shown; updateLayout compares against it to skip repeats.
   */
  private int failureCause;
  public final Supplier stateSupplier = new LazyProvider(this, 12);
  private GlifLayout layout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    layout = (GlifLayout) inflater.inflate(R.layout.device_not_supported, container, false);
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(EventLogger2.forId(203299));
    }
    Context context = z();
    int defaultIcon = IconDefaults.ICON_RES;
    boolean isWatch = DeviceUtil.isWatch(context);
    // Only watches pass a drawable in this slot; other devices pass null.
    templateHelper.setAnimatedIconWithIllustration(layout, 2131951674, isWatch ? R.drawable.gm_android_24  : null, null);
    layout.getMixin(ItemLayoutMixin.class).setColor(HashUtil.getThemeColor(z(), R.attr.setupDesignTitleColor));

    // Resetting to 0 makes a freshly inflated layout get filled even if the same cause was shown
    // before. A missing cause key reads as 0, which then matches and leaves the layout as
    // inflated.
    failureCause = 0;
    Bundle bundle = arguments;
    int cause = bundle.getInt("attached_device_failure_cause");
    boolean inInitialPart = bundle.getBoolean("is_in_first_flow_phase");
    boolean isQuickStart = bundle.getBoolean("is_quick_start");
    boolean featureEnabled = bundle.getBoolean("has_fallback_flow");
    String otherDeviceName = bundle.getString("attached_previous_device");
    updateLayout(cause, inInitialPart, isQuickStart, featureEnabled, otherDeviceName);
    return layout;
  }

  /** The failure screen of the older USB flow: no quick start, no fallback flow, no previous device name. */
  public final void updateFailure(int failureCause, boolean inFirstPhase) {
    updateLayout(failureCause, inFirstPhase, false, false, null);
  }

  public final void updateLayout(
    int failureCause,
    boolean inFirstPhase,
    boolean isQrCode,
    boolean hasFallbackFlow,
    String otherDeviceName) {
    // Do nothing if the layout is already updated for the failure cause.
    if (failureCause == this.failureCause) {
      return;
    }
    this.failureCause = failureCause;

    GlifLayout layout;
    TextView deviceNotSupportedDescription;
    ButtonBar buttonBar;
    ActionButtonBuilder htsListBuilder;
    ActionButtonBuilder tryAgainBuilder;

    layout = this.layout;
    deviceNotSupportedDescription = layout.findViewById(R.id.device_not_supported_description);
    buttonBar = layout.getMixin(ButtonBar.class);
    htsListBuilder = new ActionButtonBuilder(z());
    htsListBuilder.setText(R.string.how_it_works_short_title);
    htsListBuilder.listener = new ViewClickListener(this, 8);
    htsListBuilder.buttonType = 5;
    htsListBuilder.theme = R.style.SudGlifButton_Primary;
    buttonBar.setPrimaryButton(htsListBuilder.build());
    ActionButton htsListButton = buttonBar.primaryButton;
    // Both buttons start hidden, and each branch below makes at most one of them visible.
    htsListButton.setVisibility(View.GONE);
    tryAgainBuilder = new ActionButtonBuilder(z());
    tryAgainBuilder.setText(R.string.try_again_button);
    tryAgainBuilder.listener = new ViewClickListener(this, 9);
    tryAgainBuilder.buttonType = 0;
    tryAgainBuilder.theme = R.style.SudGlifButton_Tertiary;
    buttonBar.setSecondaryButton(tryAgainBuilder.build(), false);
    ActionButton tryAgainButton = buttonBar.secondaryButton;
    tryAgainButton.setVisibility(View.GONE);

    // Cause 17 names the other device in the title instead of going through the switch, and it
    // shows neither button.
    if (failureCause == 17) {
      String template = getString(2132017372);
      CharSequence[] values = new CharSequence[1];
      List deviceNames = (ArrayList) Collection$_EL.stream(SetupFeatures.getBackupIosModelToNameMap().allowedPackages).map(new SwitchFunction2(6)).collect(Collectors.toCollection(new DefaultSupplier(6)));
      // Each entry pairs a device id with its display name; fall back to the given name.
      String displayName = otherDeviceName;
      for (int i = 0; i < deviceNames.size(); i++) {
        List entry = (List) deviceNames.get(i);
        // For example, if otherDeviceName equals an entry's first element, the title shows that
        // entry's second element; with no match the given name is used as is.
        if (((String) entry.get(0)).equals(otherDeviceName)) {
          displayName = (String) entry.get(1);
          break;
        }
      }
      values[0] = displayName;
      // expandTemplate replaces the ^1 placeholder in the template with values[0].
      setTitleText(layout, TextUtils.expandTemplate(template, values));
      deviceNotSupportedDescription.setText(2132017371);
    } else {
      switch (failureCause) {
        case 2:
          setTitleFromRes(layout, 2132018481);
          // Cause 2 inserts this device's name into the description and offers how-it-works.
          deviceNotSupportedDescription.setText(TextUtils.expandTemplate(U(2132018480), AppNameProvider.getDeviceName(z())));
          htsListButton.setVisibility(View.VISIBLE);
          break;
        case 3:
          setTitleFromRes(layout, 2132017374);
          deviceNotSupportedDescription.setText(2132017373);
          tryAgainButton.setVisibility(View.VISIBLE);
          break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 11:
        case 12:
        case 13:
          // These seven causes share one title and description and offer how-it-works.
          setTitleFromRes(layout, 2132018479);
          deviceNotSupportedDescription.setText(2132018478);
          htsListButton.setVisibility(View.VISIBLE);
          break;
        // Cause 8 reuses that title with its own description and offers try-again instead.
        case 8:
          setTitleFromRes(layout, 2132018479);
          deviceNotSupportedDescription.setText(2132017375);
          tryAgainButton.setVisibility(View.VISIBLE);
          break;
        case 9:
          setTitleFromRes(layout, 2132017369);
          deviceNotSupportedDescription.setText(2132017368);
          tryAgainButton.setVisibility(View.VISIBLE);
          break;
        case 10:
          setTitleFromRes(layout, 2132017367);
          deviceNotSupportedDescription.setText(2132017366);
          tryAgainButton.setVisibility(View.VISIBLE);
          break;
        // Any other cause, such as 1 or 14, gets cause 3's title with the shared description, logs
        // an error, and offers how-it-works.
        default:
          setTitleFromRes(layout, 2132017374);
          deviceNotSupportedDescription.setText(2132018478);
          htsListButton.setVisibility(View.VISIBLE);
          LOGGER.atError().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/DeviceNotSupportedFragment", "updateLayout", 207, "DeviceNotSupportedFragment.java").log("Handshake failure  %d  not expected, setting a default title", failureCause);
          break;
      }
    }

    // The other-ways button is hidden when not in the first phase, or in the first phase of a quick
    // start with no fallback flow. In those cases the return keeps the buttons chosen above.
    if (!inFirstPhase) {
      LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/DeviceNotSupportedFragment", "shouldHideOtherWaysButton", 258, "DeviceNotSupportedFragment.java").log("Hiding Other Ways button as user is not in initial part of the flow.");
      return;
    } else {
      if (isQrCode && !hasFallbackFlow) {
        LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/DeviceNotSupportedFragment", "shouldHideOtherWaysButton", 262, "DeviceNotSupportedFragment.java").log("Hiding Other Ways button as it is Quick Start and there is no available fallback flow.");
        return;
      }
    }
    ActionButtonBuilder otherWaysButtonBuilder = new ActionButtonBuilder(z());
    Optional migrateState = D2dMigrateState.findInstance();
    // With a state present, Optional.ofNullable of a boxed Integer is never empty, so the theme
    // resource for the current restore step wins; with no state, the empty Optional falls back to
    // other_ways_to_set_up_button.
    otherWaysButtonBuilder.setText((true == migrateState.isPresent() ? Optional.ofNullable(Integer.valueOf(MigrationDataUtil.getThemeResource(((D2dMigrateState) migrateState.get()).getRestoreStep()))) : migrateState).orElse(R.string.other_ways_to_set_up_button));
    otherWaysButtonBuilder.listener = new ViewClickListener(this, 10);
    otherWaysButtonBuilder.buttonType = 7;
    otherWaysButtonBuilder.theme = R.style.SudGlifButton_Tertiary;
    // This reuses the secondary slot that try-again was given above.
    buttonBar.setSecondaryButton(otherWaysButtonBuilder.build(), false);
    buttonBar.secondaryButton.setVisibility(View.VISIBLE);
    // Whenever other-ways is added, how-it-works is hidden, even for causes that chose it.
    htsListButton.setVisibility(View.GONE);
  }

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.DEVICE_NOT_SUPPORTED;
  }

  @Override
  public void j() {
    super.j();
    // Clears the cached layout that updateLayout reads.
    layout = null;
  }
}
