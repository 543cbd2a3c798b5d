package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.R;

/**
 * The mid-transfer fallback screen: the wireless transfer stopped, and the user can resume it over a
 * cable, leave for another way to migrate, or go back. The host activity must implement
 * MidTransferFallbackListener.
 */
public final class TransportFallbackFragment extends FragmentBase {
  /** Button roles as the listener counts them, from 1: role 3 leaves for other ways. */
  private static final int ROLE_BACK = 1;
  private static final int ROLE_OTHER_WAYS = 3;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    addText(layout, R.string.connect_again_title);
    addText(layout, R.string.connect_again_desc);
    MidTransferFallbackListener listener = (MidTransferFallbackListener) getActivity();
    addButton(layout, R.string.cable_connect_now, v -> listener.resumeUsingCableSelected());
    addButton(layout, R.string.other_ways_button, v -> listener.onFallbackOptionSelected(ROLE_OTHER_WAYS));
    addButton(layout, R.string.back, v -> listener.onFallbackOptionSelected(ROLE_BACK));
    return layout;
  }

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.WIFI_D2D_RECONNECTING;
  }

  private static void addText(LinearLayout layout, int textId) {
    TextView text = new TextView(layout.getContext());
    text.setText(textId);
    layout.addView(text);
  }

  private static void addButton(LinearLayout layout, int textId, View.OnClickListener onClick) {
    Button button = new Button(layout.getContext());
    button.setText(textId);
    button.setOnClickListener(onClick);
    layout.addView(button);
  }
}
