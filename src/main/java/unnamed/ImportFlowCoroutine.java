/*
 * Acts as a three-argument suspend lambda whose behaviour depends on kind. Calling invoke makes a
 * new instance for the same owner and kind, stores the second argument in argument and runs
 * invokeSuspend at once with Unit. Kind 0 removes a package name from the
 * LauncherLayoutImportManager's pending set and reports whether any remain. Kind 1 logs the
 * Throwable and reports an unknown backup error to PhotosPermissionsViewModel. Other kinds log
 * that an OEM import flow stopped and report a controller exception when the import is still
 * active.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

import java.util.Set;

/**
 * One class serves three owners, chosen by kind. Kind 0 is LauncherLayoutImportManager, kind 1 is
 * PhotosPermissionsViewModel, and any other kind is OemImportFlowController.
 */
public final class ImportFlowCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds a package name String for kind 0 and a Throwable for the other kinds; invoke sets it
     * right after construction, and only invokeSuspend reads it.
     */
    Object argument;
    private final int kind;
    final Object owner;

    public ImportFlowCoroutine(PhotosPermissionsViewModel photosPermissionsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = photosPermissionsViewModel;
    }

    /**
     * Each call builds a fresh instance bound to the given continuation, so this instance's own
     * argument is never overwritten.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind == 0) {
            FlowCollector flowCollector = (FlowCollector) obj;
            String str = (String) obj2;
            Continuation continuation = (Continuation) obj3;
            ImportFlowCoroutine importFlowCoroutine = new ImportFlowCoroutine((LauncherLayoutImportManager) this.owner, continuation, 0);
            importFlowCoroutine.argument = str;
            return importFlowCoroutine.invokeSuspend(Unit.INSTANCE);
        }
        FlowCollector flowCollector2 = (FlowCollector) obj;
        // For kinds other than 0, the second argument must be a Throwable, or the cast fails with
        // ClassCastException.
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        if (this.kind != 1) {
            ImportFlowCoroutine importFlowCoroutine2 = new ImportFlowCoroutine((OemImportFlowController) this.owner, continuation2, 2);
            importFlowCoroutine2.argument = th;
            return importFlowCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
        ImportFlowCoroutine importFlowCoroutine3 = new ImportFlowCoroutine((PhotosPermissionsViewModel) this.owner, continuation2, 1);
        importFlowCoroutine3.argument = th;
        return importFlowCoroutine3.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        if (this.kind != 0) {
            if (this.kind == 1) {
                // throwOnFailure rethrows when obj holds a failed Kotlin Result; invoke passes
                // Unit, so this path continues.
                ResultKt.throwOnFailure(obj);
                Object obj3 = this.argument;
                ((LogBuilder) ((LogBuilder) PhotosPermissionsViewModel.LOGGER.d()).k((Throwable) obj3)
                        .l("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsViewModel",
                        "registerForBackupStatus$<anonymous>$<anonymous>", 150, "PhotosPermissionsViewModel.kt")).t();
                ((PhotosPermissionsViewModel) this.owner).reportError(BackupCheckResult.ERROR_UNKNOWN, PermissionsState.PHOTOS_PERMISSIONS_STATE_UNSPECIFIED, null);
                obj2 = Unit.INSTANCE;
            } else {
                ResultKt.throwOnFailure(obj);
                Object obj4 = this.argument;
                ((LogBuilder) ((LogBuilder) OemImportFlowController.logger.c()).k((Throwable) obj4)
                        .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController",
                        "startDataMigration$<anonymous>", 91, "OemImportFlowController.kt")).v("Flow stopped.");
                OemImportFlowController oemImportFlowController = (OemImportFlowController) this.owner;
                // The FATAL_ERROR notice is sent only while the import is still active; a flow
                // that stops after the transfer finished is only logged.
                if (oemImportFlowController.isImportActive()) {
                    ((LogBuilder) OemImportFlowController.logger.d()
                            .l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController",
                            "startDataMigration$<anonymous>", 95, "OemImportFlowController.kt"))
                            .v("Flow stopped but transfer not done. Sending FATAL_ERROR to Source device.");
                    oemImportFlowController.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION);
                }
                obj2 = Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            Set set = ((LauncherLayoutImportManager) this.owner).getPendingPackages();
            Object obj5 = this.argument;
            // This changes the manager's own pending set. remove returns false for a name that is
            // not in the set, such as a repeated event for the same package, and then nothing is
            // logged. Example: with pending {a, b}, argument a logs one remaining and returns
            // true; then b empties the set and returns false.
            if (set.remove(obj5)) {
                ((LogBuilder) LauncherLayoutImportManager.logger.c()
                        .l("com/google/android/apps/restore/osmigration/data/launcher/common/importmanager/LauncherLayoutImportManager",
                        "awaitPackageInstallations$<anonymous>$<anonymous>", 257, "LauncherLayoutImportManager.kt"))
                        .H("Found enqueued package %s! %d remaining.", obj5, set.size());
            }
            obj2 = Boolean.valueOf(!set.isEmpty());
        }
        return obj2;
    }

    public ImportFlowCoroutine(LauncherLayoutImportManager launcherLayoutImporter, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = launcherLayoutImporter;
    }

    public ImportFlowCoroutine(OemImportFlowController oemImportFlowController, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = oemImportFlowController;
    }
}
