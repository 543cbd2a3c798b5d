/*
 * Builds a two-button dialog whose primary button is bound to this fragment and whose secondary
 * button uses a listener not bound to it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class WifiD2dDialogFragment extends BaseDialogFragment {
    public final Supplier cancelSupplier = new DeferredSupplier(this, 16);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSpec builder = new DialogSpec(null);
        builder.title = getString(2132017560);
        builder.message = getString(2132017559);
        builder.primaryButtonText = getString(2132017236);
        builder.primaryButtonListener = new DialogButtonListener(this, 7);
        builder.secondaryButtonText = getString(2132017880);
        builder.secondaryButtonListener = new WarningDialogButtonListener(2);
        Dialog createDialog = createDialog(builder.build());
        // getClass throws NullPointerException if createDialog returned null, so null never
        // reaches the caller.
        createDialog.getClass();
        return createDialog;
    }
}
