/*
 * Dialog with a title, message and one button, opened from RestoreFlowChoiceFragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public final class RestoreFromAndroidDialogFragment extends BaseDialogFragment {
    public RestoreFlowChoiceFragment parentFragment;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws NullPointerException if parentFragment was not set before the dialog is created,
        // as onItemClick does before show.
        this.parentFragment.getClass();
        DialogSpec builder = new DialogSpec(null);
        builder.title = getString(2132017970);
        builder.message = getString(2132017969);
        builder.primaryButtonText = getString(2132017895);
        builder.primaryButtonListener = new DialogButtonListener(this, 8);
        return createDialog(builder.build());
    }
}
