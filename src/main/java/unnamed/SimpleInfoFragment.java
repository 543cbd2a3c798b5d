/*
 * A static loading screen with a header and a description and no buttons; WifiD2dStep shows it
 * while connecting.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class SimpleInfoFragment extends BaseFragment {

  @Override
  public int getMetricsCategory() {
    // A fixed category, whatever the state.
    return 40;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching, so the fragment manager adds the returned view.
    GlifLayout layout = (GlifLayout) inflater.inflate(R.layout.reconnecting_version, container, false);
    setHeader(layout, R.string.ios_transfer_loading_headline);
    layout.p(R.string.ios_transfer_description_getting_apps_and_data_reconnecting);
    return layout;
  }
}
