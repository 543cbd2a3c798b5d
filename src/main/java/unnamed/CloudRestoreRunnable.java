/*
 * Runs one of two unrelated actions, chosen by the int tag given at construction, with the four
 * Object fields meaning different things for each constructor. Tag 0 passes two lists and a string
 * to the controller's setTransferLists, looking the controller up through the binder's service.
 * Any other tag hands a key version string to the activity's key recovery dispatcher and logs the
 * outcome. It then posts a success or failure runnable to the UI thread and always clears the
 * activity's pending task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.List;

public final class CloudRestoreRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 means transfer lists and every other value means key version.
     */
    private final int classId;
    /**
     * Cast in run to MigrationBinder for tag 0 and to CloudRestoreFlowActivity otherwise, so
     * pairing a tag with the other constructor fails with ClassCastException.
     */
    public final Object target;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Stores list, list2 and str in first, second and third, the order setTransferLists receives
     * them in.
     */
    public CloudRestoreRunnable(MigrationBinder migrationBinder, List list, List list2, String str, int i) {
        this.classId = i;
        this.target = migrationBinder;
        this.first = list;
        this.second = list2;
        this.third = str;
    }

    /**
     * Here second is the key version, third runs on success and first runs on failure.
     */
    public CloudRestoreRunnable(CloudRestoreFlowActivity cloudRestoreFlowActivity, String str, Runnable runnable, Runnable runnable2, int i) {
        this.classId = i;
        this.target = cloudRestoreFlowActivity;
        this.second = str;
        this.third = runnable;
        this.first = runnable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object target = this.target;
        if (i != 0) {
            Object keyVersion = this.second;
            Object onSuccess = this.third;
            Object onFailure = this.first;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (false) {
                    throw (InterruptedException) null;
                }
                ((CloudRestoreFlowActivity) target).keyRecoverySession.rpcDispatcher.enqueueWithFlag4((String) keyVersion);
                ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "asyncSetAncestralSecondaryKeyVersion", 959, "CloudRestoreFlowActivity.java")).log("Successfully set ancestral secondary key version to %s", keyVersion);
                ((CloudRestoreFlowActivity) target).runOnUiThread((Runnable) onSuccess);
            } catch (RemoteException e) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "asyncSetAncestralSecondaryKeyVersion", 964, "CloudRestoreFlowActivity.java")).log("Error setting ancestral secondary key version");
                ((CloudRestoreFlowActivity) target).runOnUiThread((Runnable) onFailure);
                return;
            } catch (InterruptedException e) {
                // Restores the interrupt flag that was cleared when InterruptedException was
                // thrown, so the thread running this task can still see it.
                Thread.currentThread().interrupt();
                ((LogBuilder) ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "asyncSetAncestralSecondaryKeyVersion", 969, "CloudRestoreFlowActivity.java")).log("Error setting ancestral secondary key version");
                ((CloudRestoreFlowActivity) target).runOnUiThread((Runnable) onFailure);
                return;
            } finally {
                ((CloudRestoreFlowActivity) target).pendingKeyRecoveryTask = null;
            }
            return;
        }
        // The controller is read from the service when the task runs, not when it was built.
        MigrationManager migrationManager = ((MigrationBinder) target).service.migrateController;
        migrationManager.setTransferLists((List) this.first, (List) this.second, (String) this.third);
    }
}
