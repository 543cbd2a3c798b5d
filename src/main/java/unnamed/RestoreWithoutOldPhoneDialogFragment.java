/*
 * Shows a two-button dialog built from string resources, with DialogButtonListener code 15 on the
 * positive button and WarningDialogButtonListener code 6 on the negative one.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class RestoreWithoutOldPhoneDialogFragment extends BaseDialogFragment {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/RestoreWithoutOldPhoneDialogFragment");
    /**
     * Created once per fragment instance, bound to this fragment with code 3.
     */
    public final Supplier retryAction = new FragmentHostSupplier(this, 3);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSpec builder = new DialogSpec(null);
        builder.title = getString(2132017488);
        builder.message = getString(2132017487);
        builder.positiveButtonText = getString(2132017895);
        builder.positiveButtonListener = new DialogButtonListener(this, 15);
        builder.negativeButtonText = getString(2132017880);
        builder.negativeButtonListener = new WarningDialogButtonListener(6);
        return createDialog(builder.build());
    }
}
