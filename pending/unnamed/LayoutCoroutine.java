/*
 * Runs one of three small suspend lambdas, chosen by state, against the owner stored in this$0.
 * State 0 checks a package name against the waiter's pending set. State 1 logs a Throwable and
 * reports an unknown error on the photos permissions view model. Any other state logs a stopped
 * import flow and reports a controller failure while the flow still runs. a() is the
 * three-argument entry point: it builds a fresh instance with the same state and owner, puts its
 * second argument into value and runs b() at once. b() relies on value and this$0 being set before
 * it runs.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

import java.util.Set;

public final class LayoutCoroutine extends sng implements sov {

    /**
     * Argument handed over by a(): a package name String for state 0, a Throwable for the other
     * states.
     */
    Object value;
    /**
     * Branch selector; 0 and 1 have their own branches and every other value takes the
     * OemImportFlowController branch.
     */
    private final int state;
    /**
     * Owner the branch acts on; its runtime type must match state, since both a() and b() cast it
     * without a check.
     */
    final Object this$0;

    /**
     * The three constructors differ only in owner type; the caller must pair each owner with the
     * state whose branch casts to that type.
     */
    public LayoutCoroutine(PhotosPermissionsViewModel model, smp continuation, int i) {
        super(3, continuation);
        state = i;
        this.this$0 = model;
    }

    public LayoutCoroutine(PackageInstallWaiter waiter, smp continuation, int i) {
        super(3, continuation);
        state = i;
        this.this$0 = waiter;
    }

    public LayoutCoroutine(OemImportFlowController controller, smp continuation, int i) {
        super(3, continuation);
        state = i;
        this.this$0 = controller;
    }

    @Override
    public final Object b(Object obj) {
        int state2 = state;
        if (state2 == 0) {
            // sgk.f is applied to the incoming result before any work; the result is not used
            // otherwise.
            sgk.f(obj);
            Object value = this.value;
            Set set = ((PackageInstallWaiter) this.this$0).pendingPackages;
            // remove() is true only when the name was still pending, so a duplicate or unknown
            // name logs nothing and leaves the count as it was. Example: pending {a, b} and value
            // a logs "1 remaining".
            if (set.remove(value)) {
                ((LogApi) PackageInstallWaiter.LOGGER.c().k("com/google/android/apps/restore/osmigration/data/launcher/common/importmanager/LauncherLayoutImportManager", "awaitPackageInstallations$<anonymous>$<anonymous>", 229, "LauncherLayoutImportManager.kt")).F("Found enqueued package %s! %d remaining.", value, set.size());
            }
            // Result is false once nothing is pending and true while names remain; e.g. pending
            // {a} with value a empties the set and yields false.
            if (set.isEmpty()) {
                return false;
            }
            return true;
        } else if (state2 == 1) {
            sgk.f(obj);
            // Whatever its type, the Throwable is logged and then reported as ERROR_UNKNOWN with
            // an unspecified view state and a null third argument.
            Object value2 = this.value;
            ((LogApi) ((LogApi) PhotosPermissionsViewModel.LOGGER.d()).j((Throwable) value2).k("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsViewModel", "registerForBackupStatus$<anonymous>$<anonymous>", 150, "PhotosPermissionsViewModel.kt")).s();
            ((PhotosPermissionsViewModel) this.this$0).reportError(ErrorType.ERROR_UNKNOWN, ViewState.PHOTOS_PERMISSIONS_STATE_UNSPECIFIED, null);
            return skr.a;
        } else {
            sgk.f(obj);
            Object value3 = this.value;
            LevelLogger logger3 = OemImportFlowController.TAG;
            ((LogApi) ((LogApi) logger3.c()).j((Throwable) value3).k("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "startDataMigration$<anonymous>", 70, "OemImportFlowController.kt")).u("Flow stopped.");
            OemImportFlowController oemImportFlowController = (OemImportFlowController) this.this$0;
            // Failure is reported only while isFlowRunning() still holds; a stop after the run has
            // ended produces just the log line above.
            if (oemImportFlowController.isFlowRunning()) {
                ((LogApi) logger3.d().k("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "startDataMigration$<anonymous>", 74, "OemImportFlowController.kt")).u("Flow stopped but transfer not done. Sending FATAL_ERROR to Source device.");
                oemImportFlowController.controller.reportFailure(ConnectionStatus.CONTROLLER_EXCEPTION);
            }
            return skr.a;
        }
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        int state2 = state;
        if (state2 == 0) {
            sya collector = (sya) obj;
            String str = (String) obj2;
            smp continuation = (smp) obj3;
            PackageInstallWaiter packageInstallWaiter = (PackageInstallWaiter) this.this$0;
            // A new instance per call gives each invocation its own value field; the collector
            // argument is not passed on.
            LayoutCoroutine layoutCoroutine = new LayoutCoroutine(packageInstallWaiter, continuation, 0);
            layoutCoroutine.value = str;
            return layoutCoroutine.b(skr.a);
        } else if (state2 == 1) {
            sya collector2 = (sya) obj;
            Throwable th = (Throwable) obj2;
            smp continuation2 = (smp) obj3;
            PhotosPermissionsViewModel photosPermissionsViewModel = (PhotosPermissionsViewModel) this.this$0;
            LayoutCoroutine layoutCoroutine2 = new LayoutCoroutine(photosPermissionsViewModel, continuation2, 1);
            layoutCoroutine2.value = th;
            return layoutCoroutine2.b(skr.a);
        } else {
            sya collector3 = (sya) obj;
            Throwable th2 = (Throwable) obj2;
            smp continuation3 = (smp) obj3;
            OemImportFlowController oemImportFlowController = (OemImportFlowController) this.this$0;
            LayoutCoroutine layoutCoroutine3 = new LayoutCoroutine(oemImportFlowController, continuation3, 2);
            layoutCoroutine3.value = th2;
            return layoutCoroutine3.b(skr.a);
        }
    }
}
