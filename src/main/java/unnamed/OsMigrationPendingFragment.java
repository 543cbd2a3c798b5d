package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.R;

/**
 * Shown during an OS migration while no source device is connected: a waiting message with a
 * spinner. The flow replaces it once the source connects.
 */
public final class OsMigrationPendingFragment extends FragmentBase {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView message = new TextView(layout.getContext());
    message.setText(R.string.m2m_waiting_message);
    layout.addView(message);
    ProgressBar spinner = new ProgressBar(layout.getContext());
    spinner.setIndeterminate(true);
    layout.addView(spinner);
    return layout;
  }

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.CONNECTING;
  }
}
