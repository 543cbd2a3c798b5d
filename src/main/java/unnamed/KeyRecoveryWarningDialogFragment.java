/*
 * Builds a one-button warning dialog. Its title shows attempts_remaining, and its message resource
 * comes from the message_id argument, formatted with bad_guesses, attempts_remaining and
 * device_name in that order. The button's WarningDialogButtonListener variant 0 only logs the
 * press.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public final class KeyRecoveryWarningDialogFragment extends BaseDialogFragment {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryWarningDialogFragment");

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = this.arguments;
        DialogSpec dialogSpec = new DialogSpec(null);
        dialogSpec.title = getString(2132017629, arguments.getInt("attempts_remaining"));
        dialogSpec.message = getString(arguments.getInt("message_id"), arguments.getInt("bad_guesses"), arguments.getInt("attempts_remaining"), arguments.getString("device_name"));
        dialogSpec.positiveText = getString(2132017882);
        dialogSpec.positiveListener = new WarningDialogButtonListener(0);
        return createDialog(dialogSpec.build());
    }
}
