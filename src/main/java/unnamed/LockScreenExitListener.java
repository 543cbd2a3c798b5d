/*
 * Dialog click handler that ends the key recovery lock screen entry activity with result code 1,
 * whatever the dialog or button.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

/**
 * Sets result 1 and finishes the lock screen entry activity when the dialog button is clicked.
 */
public final class LockScreenExitListener implements DialogInterface.OnClickListener {
    public final KeyRecoveryLockScreenEntryActivity activity;

    public LockScreenExitListener(KeyRecoveryLockScreenEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface unusedDialog, int unusedButton) {
        // The result is set before finish() so that it is delivered to the caller.
        activity.setResult(1);
        activity.finish();
    }
}
