package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.pixelmigrate.R;

/**
 * The further ways to set up that the flow choice screen offers: a cloud restore, the OEM's own
 * restore and demo mode. Each button hands the choice to the host activity, which must implement
 * OptionListener.
 */
public final class ChoiceFragment extends BaseFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    OptionListener listener = (OptionListener) getActivity();
    addOption(layout, R.string.flow_choice_cloud_restore, v -> listener.onCloudRestoreOption());
    addOption(layout, R.string.flow_choice_oem_restore, v -> listener.onOemRestoreOption());
    addOption(layout, R.string.flow_choice_demo_mode, v -> listener.onDemoModeOption());
    return layout;
  }

  private static void addOption(LinearLayout layout, int textId, View.OnClickListener onClick) {
    Button button = new Button(layout.getContext());
    button.setText(textId);
    button.setOnClickListener(onClick);
    layout.addView(button);
  }
}
