/*
 * Shows a dialog with a fixed title and a message picked from flags and migrate state. Its
 * positive button is handled by DialogButtonListener kind 14 and its negative button by
 * WarningDialogButtonListener kind 5. listenerSupplier exposes the host activity as
 * OtherWaysListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.Optional;

import java.util.function.Supplier;

/**
 * A dialog fragment that shows other ways to restore.
 */
public final class OtherWaysToRestoreDialogFragment extends BaseDialogFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/OtherWaysToRestoreDialogFragment");

    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/OtherWaysToRestoreDialogFragment");
    public final Supplier listenerSupplier;

    public OtherWaysToRestoreDialogFragment() {
        // Built per instance, because FragmentHostSupplier holds a reference to this fragment.
        listenerSupplier = new FragmentHostSupplier(this, 0);
    }

    public static OtherWaysToRestoreDialogFragment newInstance() {
        // An empty bundle still gives the fragment non-null arguments.
        Bundle bundle = new Bundle();
        OtherWaysToRestoreDialogFragment fragment = new OtherWaysToRestoreDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogParams params = new DialogParams(null);
        params.title = getString(2132017486);
        boolean wifiEnabled = IosWifiD2dConfigs.instance.getConfig().isSupportIosWifiD2dEnabled();
        int msgResId;
        // A finished backup picks its own message only when iOS Wi-Fi D2D is supported; otherwise
        // both branches use the same three-way choice.
        if (wifiEnabled) {
            Optional instance = D2dMigrateState.findInstance();
            // An absent state passes through as the empty Optional, so orElse makes a missing
            // state count as backup not done.
            Boolean backupDone = (true == instance.isPresent()
                    ? Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) instance.get()).isBackupDone())) : instance)
                    .orElse(Boolean.FALSE);

            if (backupDone.booleanValue()) {
                msgResId = 2132017485;
            } else {
                // Fallback order: the disable-Wi-Fi-during-connection flag first, then migration
                // option H, then the default message.
                if (IosWifiD2dConfigs.isDisableWifiDuringConnection()) {
                    msgResId = 2132017484;
                } else if (MigrationFlagsHolder.isMigrationOptionH()) {
                    msgResId = 2132017483;
                } else {
                    msgResId = 2132017482;
                }
            }

        } else {
            if (IosWifiD2dConfigs.isDisableWifiDuringConnection()) {
                msgResId = 2132017484;
            } else {
                if (MigrationFlagsHolder.isMigrationOptionH()) {
                    msgResId = 2132017483;
                } else {
                    msgResId = 2132017482;
                }
            }
        }

        params.message = getString(msgResId);
        params.positiveText = getString(2132017346);
        params.positiveListener = new DialogButtonListener(this, 14);
        params.negativeText = getString(2132017892);
        params.negativeListener = new WarningDialogButtonListener(5);
        return createDialog(params.build());
    }
}
