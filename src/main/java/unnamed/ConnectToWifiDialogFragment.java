package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import com.google.android.apps.restore.R;

/**
 * The export screen's "connect to Wi-Fi" dialog (shown by ExportStateHandler / UiStateCollector for
 * WifiNotConnected, with IS_WIFI_ENABLED_KEY in its arguments). Its buttons send
 * PositiveButtonEvent (open the Wi-Fi settings) and NegativeButtonEvent, which its peer handles
 * (EventActionHandler cases 13/14).
 */
public final class ConnectToWifiDialogFragment extends HiltAndroidXFragmentAlt {
    @Override
    protected HiltFragmentComponentManager createComponentManager() {
        return new HiltFragmentComponentManager(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        boolean wifiEnabled = arguments != null && arguments.getBoolean("IS_WIFI_ENABLED_KEY");
        AlertDialog dialog = new PeerDialogBuilder(requireContext())
                .setTitle(R.string.connect_to_wifi_dialog_title)
                .setMessage(wifiEnabled ? R.string.connect_to_wifi_dialog_message : R.string.turn_on_wifi_dialog_message)
                .setPositiveButton(R.string.connect_to_wifi_dialog_settings_button)
                .addCancelButton()
                .create();
        FragmentEvents.bindDialog(dialog, this);
        return dialog;
    }
}
