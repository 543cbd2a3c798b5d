/*
 * Fills in the hotspot instruction steps, using bullet-point views in the expressive style and
 * list items otherwise. L picks the layout to match the style, then returns it bare when there is
 * no migration state or the connection mode is not 2. Otherwise it writes the hotspot name into
 * the enable step, fills the join step from the selected source's name, passphrase and security
 * type or hides it, sets accessibility descriptions, and adds a footer button whose listener holds
 * the state Optional.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifListLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.view.BulletPointView;

import java.util.Optional;

import java.util.function.Supplier;

/**
 * This fragment presents the steps for connecting to the hotspot.
 */
public final class IosWifiD2dHotspotInstructionsFragment extends InjectableFragmentWithAudit {
  private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger
      .i("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dHotspotInstructionsFragment");
  public AnimatedIconHelper headerHelper;
  final Supplier listenerSupplier = new FragmentHostSupplier(this, 19);

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.IOS_WIFI_HOTSPOT_INSTRUCTIONS;
  }

  /**
   * The branch must agree with the layout chosen in L, because the non-expressive path casts the
   * root to GlifListLayout.
   */
  private void setBulletText(GlifLayout layout, int id, CharSequence text) {
    if (DeviceUtil.isGlifExpressiveEnabled(z())) {
      ((BulletPointView) layout.findViewById(id)).b(text);
    } else {
      ((Item) ((ItemAdapter) ((GlifListLayout) layout).Q()).b(id)).u(text);
    }
  }

  @Override
  public View L(
      LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstances) {
    GlifLayout layoutRoot =
        (GlifLayout)
            layoutInflater.inflate(
                DeviceUtil.isGlifExpressiveEnabled(z())
                    ? 2131624036
                    : 2131624035,
                container,
                false);
    int iconRes =
        DeviceUtil.isGlifExpressiveEnabled(z())
            ? 2131231010
            : 2131231170;
    headerHelper.setAnimatedIcon(layoutRoot, 2131951672, iconRes);

    if (ProxyHolder.isFeatureEnabled()) {
      layoutRoot.g(EventLogger2.forElementId(203312));
    }

    Optional<D2dMigrateState> stateOptional = D2dMigrateState.findInstance();
    // With no state or any connection mode other than 2, no step text, description or footer
    // button is set.
    if (stateOptional.isEmpty()
        || D2dMigrateState.getInstanceConnectionMode() != 2) {
      LOGGER.e().l("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dHotspotInstructionsFragment", "onCreateView", 88, "IosWifiD2dHotspotInstructionsFragment.java").v("No state, not initializing fragment");
      return layoutRoot;
    }

    if (DeviceUtil.isGlifExpressiveEnabled(z())) {
      layoutRoot.G(z().getDrawable(2131231010));
    }

    setBulletText(
        layoutRoot,
        R.id.ios_wifi_hotspot_instructions_item_enable_hotspot,
        z().getString(
            2132017583,
            IosWifiD2dConfigs.instance.getConfig().getHotspotName(),
            z().getString(2132017567)));

    // The variable first holds the state and is then replaced by its selected source, so the
    // lambda casts its element to HotspotInfo; without a state it stays empty and the join step is
    // hidden.
    Optional hotspotInfo = D2dMigrateState.findInstance();
    if (hotspotInfo.isPresent()) {
      hotspotInfo = ((D2dMigrateState) hotspotInfo.get()).getSelectedSource();
    }
    Optional<CharSequence> joinText =
        hotspotInfo.map(
            info -> {
              HotspotInfo selected = (HotspotInfo) info;
              // expandTemplate fills ^1, ^2 and ^3 in the string with the SSID, passphrase and
              // security type.
              return TextUtils.expandTemplate(
                  U(2132017591), selected.ssid, selected.passphrase, selected.securityType);
            });
    if (joinText.isPresent()) {
      setBulletText(
          layoutRoot,
          R.id.ios_wifi_hotspot_instructions_item_tap_networks_list,
          joinText.get());
    } else {
      LOGGER.d().l("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dHotspotInstructionsFragment", "setupConnectHotspotInfoItem", 144, "IosWifiD2dHotspotInstructionsFragment.java").v("HotspotInfo shouldn't be null.");

      // The step is removed rather than left showing its template text.
      if (DeviceUtil.isGlifExpressiveEnabled(z())) {
        layoutRoot
            .findViewById(R.id.ios_wifi_hotspot_instructions_item_tap_networks_list)
            .setVisibility(View.GONE);
      } else {
        ((Item) ((ItemAdapter) ((GlifListLayout) layoutRoot).Q())
            .b(R.id.ios_wifi_hotspot_instructions_item_tap_networks_list))
            .w(false);
      }
    }

    // Only with the fix flag and the expressive style do two step titles get explicit content
    // descriptions for accessibility services.
    if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription() && DeviceUtil.isGlifExpressiveEnabled(z())) {
      View settings =
          layoutRoot.findViewById(R.id.ios_wifi_hotspot_instructions_item_open_settings);
      settings
          .findViewById(R.id.sud_items_title)
          .setContentDescription(z().getString(2132017589));
      View locate =
          layoutRoot.findViewById(R.id.ios_wifi_hotspot_instructions_item_tap_locate);
      locate
          .findViewById(R.id.sud_items_title)
          .setContentDescription(z().getString(2132017586));
    }

    nbn buttonBar = layoutRoot.k(nbn.class);

    DimmingFooterButtonBuilder scanButton = new DimmingFooterButtonBuilder(z());
    // get() cannot fail here because the early return above checked that the state is present.
    scanButton.b(
        MigrationDataUtil.getThemeResource(stateOptional.get().getRestoreStep()));
    scanButton.b = new ActionClickListener(this, stateOptional, 2);
    scanButton.c = 7;
    scanButton.d = 2132083628;
    buttonBar.v(scanButton.a(), false);

    initScreenLogging(RestoreSetupUtils.toActivityName(33));
    return layoutRoot;
  }
}
