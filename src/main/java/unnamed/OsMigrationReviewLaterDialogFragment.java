/*
 * Shows a confirmation dialog whose message depends on whether the migrate state leaves notes out
 * of its enabled data classes. The dialog is handed to migrationHelper.bind with a
 * ReviewLaterClickCallback. onStart logs clicks on both buttons through accessibilityHelper, so
 * both helpers must be assigned before the dialog is created.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import java.util.function.Supplier;

public final class OsMigrationReviewLaterDialogFragment extends LazyComponentSettingsFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationReviewLaterDialogFragment");
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationReviewLaterDialogFragment");

    public OsMigrationReviewLaterDialogFragment() {
    }

    public DialogLauncher migrationHelper;
    public LoggingHelper2 accessibilityHelper;

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        int label;

        // With no migrate state, the else branch's message is used, the same as when notes are
        // enabled.
        if (D2dMigrateState.findInstance().isPresent() && !D2dMigrateState.findInstance().get().getEnabledDataClasses().contains(DataClassType.DATA_CLASS_NOTES)) {
            label = 2132017801;
        } else {
            label = 2132017800;
        }

        DialogParams params = new DialogParams(null);
        params.title = getString(2132017802);
        params.message = getString(label);
        params.positiveText = getString(2132017237);
        params.positiveListener = new DialogButtonListener(this, 13);
        params.negativeText = getString(2132017880);
        params.negativeListener = new WarningDialogButtonListener(4);
        Dialog dialog = createDialog(params.build());
        this.migrationHelper.bind(this, dialog, new ReviewLaterClickCallback(this));
        return dialog;
    }

    @Override
    public final void onStart() {
        // DialogFragment shows the dialog in super.onStart, so the button views can only be found
        // after this call.
        super.onStart();
        // button1 and button2 are the platform ids of the positive and negative buttons.
        this.accessibilityHelper.logClick(getDialog().findViewById(android.R.id.button1), ContactsIdMapper.forId(296414));
        this.accessibilityHelper.logClick(getDialog().findViewById(android.R.id.button2), ContactsIdMapper.forId(296413));
    }


    public Supplier dialogFactory = new LazyProvider(this, 20);
}
