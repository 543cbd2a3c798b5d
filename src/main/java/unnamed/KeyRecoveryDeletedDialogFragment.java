/*
 * Builds a one-button dialog whose message is formatted with the device_name argument. The button
 * uses DialogButtonListener variant 0, which logs the press and finishes the activity from
 * activitySupplier with result code 1.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class KeyRecoveryDeletedDialogFragment extends BaseDialogFragment {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryDeletedDialogFragment");
    final Supplier activitySupplier = new DeferredSupplier(this, 9);

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        DialogSpec dialogSpec = new DialogSpec(null);
        dialogSpec.title = getString(2132018553);
        dialogSpec.message = getString(2132018552, arguments.getString("device_name"));
        dialogSpec.positiveText = getString(2132017882);
        dialogSpec.positiveListener = new DialogButtonListener(this, 0);
        return createDialog(dialogSpec.build());
    }
}
