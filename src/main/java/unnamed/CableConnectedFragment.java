/*
 * A summary screen that shows its header view when the cable is reported connected, and clears the
 * cable connection manager's listener when destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifListLayout;

public final class CableConnectedFragment extends TransferSummaryFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layout = (GlifListLayout) super.onCreateView(inflater, container, savedInstanceState);
    // Defaults to true, so a missing argument also shows the header; nothing here ever hides it.
    if (arguments.getBoolean("is_cable_connected", true)) {
      headerView.setVisibility(View.VISIBLE);
    }
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the listener on the instance returned for this activity, after the superclass
    // teardown.
    CableConnectionManager.getInstance(getActivity()).setListener(null);
  }
}
