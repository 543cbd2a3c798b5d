/*
 * Builds its dialog by filling DialogParams with four string resources and two listeners, then
 * handing the built params to the base class's createDialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Title, message and two buttons. The positive and negative buttons route back to this fragment through
 * DialogButtonListener cases 18 and 19.
 */
public final class UsbSwitchoverDialogFragment extends BaseDialogFragment {
    public static final Logger logger = Logger.create("com/google/android/apps/pixelmigrate/migrate/ui/UsbSwitchoverDialogFragment");
    public final Supplier buttonsSupplier = new FragmentHostSupplier(this, 7);

     public UsbSwitchoverDialogFragment() {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every field is assigned before build, which takes the params as they stand at that
        // point.
        DialogParams dialogBuilder = new DialogParams(null);
        dialogBuilder.title = getString(2132017954);
        dialogBuilder.message = getString(2132017955);
        dialogBuilder.positiveText = getString(2132017957);
        dialogBuilder.positiveListener = new DialogButtonListener(this, 18);
        dialogBuilder.negativeText = getString(2132017956);
        dialogBuilder.negativeListener = new DialogButtonListener(this, 19);
        // The base class turns the built params into the Dialog that this fragment returns.
        return createDialog(dialogBuilder.build());
    }
}
