/*
 * Two-step task. An instance with a non-zero mode runs off the UI thread and passes
 * state.secondaryKeyVersion to the key recovery client. Whatever the outcome, it then posts a
 * fresh mode 0 instance with runOnUiThread, which reports completion through
 * onSecondaryKeyVersionSaved.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

/**
 * Mode 0 continues on the UI thread; any other mode saves the secondary key version and then
 * posts mode 0 to the UI thread.
 */
public final class SecondaryKeyVersionTask implements Runnable {

	public final KeyRecoveryLockScreenEntryActivity activity;

	private int mode;

	/**
	 * Leaves mode at its default of 0, so run() goes straight to onSecondaryKeyVersionSaved.
	 */
	public SecondaryKeyVersionTask(KeyRecoveryLockScreenEntryActivity activity) {
		this.activity = activity;
	}

	public SecondaryKeyVersionTask(KeyRecoveryLockScreenEntryActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				activity.onSecondaryKeyVersionSaved();
				return;
			default:
				try {
					String setSecondaryKeyVersion = activity.state.secondaryKeyVersion;
					// A null version or a null migrateHelperConnection is only logged; the save is
					// skipped, but the finally block still moves the flow on.
					if (setSecondaryKeyVersion == null) {
						KeyRecoveryLockScreenEntryActivity.LOGGER.info("state.getSecondaryKeyVersion() returns null.");
					} else {
						if (activity.migrateHelperConnection == null) {
							KeyRecoveryLockScreenEntryActivity.LOGGER.warning("Couldn't save secondary key version since migrateHelperConnection is null.");
						} else {
							activity.restoreConfig.gmsClients.keyRecoveryClient.setAncestralSecondaryKeyVersion(setSecondaryKeyVersion);
						}
					}
				} catch (RemoteException e) {
					KeyRecoveryLockScreenEntryActivity.LOGGER.error("Error setting ancestral secondary key version", e);
				} catch (InterruptedException e) {
					// Restores the interrupt flag that was cleared when the exception was thrown,
					// so code further up can still see it.
					Thread.currentThread().interrupt();
					KeyRecoveryLockScreenEntryActivity.LOGGER.error("Error setting ancestral secondary key version", e);
				} finally {
					// Runs on every exit, including runtime exceptions not caught here, so the UI
					// step is always posted.
					activity.runOnUiThread(new SecondaryKeyVersionTask(activity));
				}
				return;
		}
	}
}
