package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Three-button dialog. The positive and negative buttons route back to this fragment through
 * DialogButtonListener cases 18 and 19.
 */
public final class UsbSwitchoverDialogFragment extends BaseDialogFragment {
    public static final Logger logger = Logger.create("com/google/android/apps/pixelmigrate/migrate/ui/UsbSwitchoverDialogFragment");
    public final Supplier buttonsSupplier = new FragmentHostSupplier(this, 7);

     public UsbSwitchoverDialogFragment() {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder dialogBuilder = new DialogBuilder(null);
        dialogBuilder.positiveText = getString(2132017954);
        dialogBuilder.negativeText = getString(2132017955);
        dialogBuilder.neutralText = getString(2132017957);
        dialogBuilder.positiveListener = new DialogButtonListener(this, 18);
        dialogBuilder.neutralListener = getString(2132017956);
        dialogBuilder.negativeListener = new DialogButtonListener(this, 19);
        return createDialog(dialogBuilder.build());
    }
}
