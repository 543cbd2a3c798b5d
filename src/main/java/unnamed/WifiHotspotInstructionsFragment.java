/*
 * Builds the hotspot instructions screen. It finds the connection-info item in the layout's list
 * and fills it with the network name and password from the current migration state, or hides it
 * when no info exists. It then adds a continue button that hands control to the ContinueListener
 * activity.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.setupdesign.GlifListLayout;
import com.google.android.setupdesign.items.Item;

import java.util.Optional;

// A fragment that shows users the details of the hotspot to connect to.
public final class WifiHotspotInstructionsFragment extends BaseFragment {

  private static final Logger LOGGER =
      new TagLogger("IosWifiD2dHotspotInstructionsFragment");

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GlifListLayout layout = (GlifListLayout) inflater.inflate(R.layout.ios_hotspot_instructions,
        container, false);

    ListView listView = layout.d.a();
    // An adapter wrapped for header views hides the item adapter, so it is unwrapped before the
    // cast to ItemAdapter.
    ListAdapter adapter = listView != null ? listView.getAdapter() : null;
    if (adapter instanceof HeaderViewListAdapter) {
      adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }
    // The item must exist in the adapter's item hierarchy under this id.
    Item item = (Item) ((OptionsPageLayout) adapter).itemHierarchy.findItemById(R.id.hotspot_connection_info);

    // Casts the shared migration state, so this screen expects the hotspot variant to be active.
    Optional<HotspotInfo> hotspotInfo = ((WifiMigrationState) BaseMigrationState.get()).getHotspotInfo();
    if (hotspotInfo.isPresent()) {
      HotspotInfo currentHotspotInfo = hotspotInfo.get();
      // The SSID and the password fill the template's first and second placeholders, in that
      // order. guess: the details are the item's summary (the stand-in Item's u)
      item.u(
          TextUtils.expandTemplate(
              getString(R.string.sideload_ios_wifi_hotspot_details),
              currentHotspotInfo.ssid, currentHotspotInfo.passphrase));
    } else {
      LOGGER.warn("HotspotInfo shouldn't be null.");
      // With no info, the warning is logged and the item is hidden instead of showing an unfilled
      // template.
      item.s(false /* visible */);
    }

    FooterMixin mixin = layout.j(FooterMixin.class);
    FooterButtonBuilder topBuilder = new FooterButtonBuilder(getContext());
    topBuilder.setText(R.string.continuous);
    topBuilder.listener = new HotspotContinueClickListener(this);
    topBuilder.buttonType = 7;
    topBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Primary;
    mixin.setPrimaryButton(topBuilder.build());

    return layout;
  }


  @Override
  public int getMetricsCategory() {
    // A fixed category for this screen.
    return 50;
  }
}
