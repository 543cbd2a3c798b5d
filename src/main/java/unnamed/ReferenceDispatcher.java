/*
 * Wraps one of several calls on a bound receiver as a Kotlin two-argument function, so the
 * instance can be passed wherever a Function2 is expected. A constructor hands the receiver, an
 * owner class, a name and a JVM signature to FunctionReferenceImpl and stores switchId. Later,
 * invoke reads only switchId to pick which cast-and-call to run on that receiver. Nothing ties the
 * chosen constructor to switchId, so callers must pair a receiver of the right type with an id
 * whose branch casts to that type.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

// Two-argument function reference; switchId selects which target is invoked.
// The array parameters of the constructors only tell the overloads apart.
public final class ReferenceDispatcher extends FunctionReferenceImpl implements Function2 {
    /**
     * Set once in the constructor and never changed. Any value outside 0 to 19, negatives
     * included, reaches the default branch.
     */
    private final int switchId;

    /**
     * Casts the receiver and both arguments to the types the chosen branch needs, so a mismatch
     * throws ClassCastException here rather than at construction. Branches whose target takes a
     * Continuation return its result unchanged. Branches whose target returns void return
     * Unit.INSTANCE instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId)
        {
            // Ids 0 and 1 make the same call, passing this.receiver as the first of the three parameters
            // in the descriptor given to super.
            case 0:
                return CompatTransactionHelper.b((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
            case 1:
                return CompatTransactionHelper.b((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
            // Number rather than Integer accepts the boxed Int that Kotlin passes. A null obj
            // throws NullPointerException on intValue.
            case 2:
                ((Activity) this.receiver).setResult(((Number) obj).intValue(), (Intent) obj2);
                return Unit.INSTANCE;
            // Ids 3, 4 and 5 run the identical call, with obj as the reason and obj2 as the count;
            // for example invoke(reason, 2) passes 2 to addImportFailure.
            case 3:
                ((ImporterCounter) this.receiver).addImportFailure((FailureReason) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                ((ImporterCounter) this.receiver).addImportFailure((FailureReason) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                ((ImporterCounter) this.receiver).addImportFailure((FailureReason) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                return ((BackupOptInApiImpl) this.receiver).handleGoogleServicesOptIn((BackupSettingsState) obj, (Continuation) obj2);
            // Only obj is used here, and the target gets no Continuation.
            case 7:
                return ((BackupOptInApiImpl) this.receiver).handleBackupSettingsOptIn((BackupNotificationConfig) obj);
            // Only the Continuation in obj2 is used, so obj may be anything, null included; ids
            // 12, 13, 18, 19 and the default branch do the same.
            case 8:
                return ((BackupOptInApiImpl) this.receiver).handleBackupOptInTypeShown((Continuation) obj2);
            case 9:
                return ((BackupOptInApiImpl) this.receiver).handleUpdateConsentState((BackupStatus2) obj, (Continuation) obj2);
            case 10:
                return ((PhotosBackupApiStub) this.receiver).disablePhotosBackup((DisablePhotosBackupRequest) obj, (Continuation) obj2);
            case 11:
                return ((PhotosBackupApiStub) this.receiver).enablePhotosBackup((EnablePhotosBackupRequest) obj, (Continuation) obj2);
            case 12:
                return ((PhotosBackupApiStub) this.receiver).getPhotosBackupSettings((Continuation) obj2);
            case 13:
                return ((PhotosBackupApiStub) this.receiver).getAndClearOptInBackupSettings((Continuation) obj2);
            case 14:
                return ((PhotosBackupApiStub) this.receiver).clearOptInBackupSettings((ClearOptInBackupSettingsRequest) obj, (Continuation) obj2);
            // Ids 15 to 17 ignore obj2 and pass only obj, returning the target's result directly.
            case 15:
                return ((OemImportFlowServiceBase) this.receiver).listImports((ImportResultList) obj);
            case 16:
                return ((OemImportFlowServiceBase) this.receiver).getImportState((Pulse) obj);
            case 17:
                return ((OemImportFlowServiceBase) this.receiver).cancelImport((Ticket) obj);
            case 18:
                return ((ApiServiceBase) this.receiver).getRestoreChoices((Continuation) obj2);
            case 19:
                return ((RestoreSessionsService) this.receiver).getRestoreSessions((Continuation) obj2);
            default:
                return ((RestoreSessionsService) this.receiver).getMergedRestoreSession((Continuation) obj2);
        }
    }

    /**
     * Every constructor passes arity 2, matching Function2. The owner, name and signature are kept
     * by FunctionReferenceImpl for reflection, toString and equals; invoke never reads them.
     * Because equals compares those values and the bound receiver but not switchId, two instances
     * from the same constructor with the same receiver compare equal even when their ids differ.
     * The marker array is never read and only picks the overload, so a null marker must be cast to
     * its array type, since a bare null is ambiguous among the overloads.
     */
    public ReferenceDispatcher(Object receiver, int switchId, char[][] marker) {
        super(2, receiver, BackupOptInApiImpl.class, "getBackupOptInTypeShownInSuw", "getBackupOptInTypeShownInSuw(Lcom/google/android/libraries/restore/backup/apiservice/GetBackupOptInTypeShownInSuwRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, byte[][] marker) {
        super(2, receiver, BackupOptInApiImpl.class, "getBackupSettingsOptInType", "getBackupSettingsOptInType(Lcom/google/android/libraries/restore/backup/apiservice/SettingsBackupOptInRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, short[][] marker) {
        super(2, receiver, BackupOptInApiImpl.class, "updateBackupConsentState", "updateBackupConsentState(Lcom/google/android/libraries/restore/backup/apiservice/UpdateBackupConsentStateRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, float[] marker) {
        super(2, receiver, BackupOptInApiImpl.class, "getGoogleServicesOptInType", "getGoogleServicesOptInType(Lcom/google/android/libraries/restore/backup/apiservice/GoogleServicesBackupOptInRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    /**
     * Its signature takes an int and an Intent and returns void, the same shape as the call made
     * for id 2.
     */
    public ReferenceDispatcher(Object receiver, int switchId, char[] marker) {
        super(2, receiver, Activity.class, "setResult", "setResult(ILandroid/content/Intent;)V", 0);
        this.switchId = switchId;
    }

    /**
     * This overload and the next take two marker arrays to get further distinct signatures;
     * extraMarker is also unread.
     */
    public ReferenceDispatcher(Object receiver, int switchId, byte[] marker, byte[] extraMarker) {
        super(2, receiver, RestoreSessionsService.class, "getRestoreSessions", "getRestoreSessions(Lcom/google/android/libraries/restore/restoresummary/GetRestoreSessionsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, char[] marker, byte[] extraMarker) {
        super(2, receiver, RestoreSessionsService.class, "getMergedRestoreSession", "getMergedRestoreSession(Lcom/google/android/libraries/restore/restoresummary/GetMergedRestoreSessionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    /**
     * The only constructor without a marker, and the only one passing flags 1 instead of 0, which
     * matches the static helper call made for ids 0 and 1.
     */
    public ReferenceDispatcher(Object receiver, int switchId) {
        super(2, receiver, CompatTransactionHelper.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, float[][][] marker) {
        super(2, receiver, ApiServiceBase.class, "getRestoreChoices", "getRestoreChoices(Lcom/google/android/libraries/restore/restorechoices/api/GetRestoreChoicesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    /**
     * Like the other constructors, it sets only the reference metadata; what invoke does still
     * depends solely on the switchId passed alongside.
     */
    public ReferenceDispatcher(Object receiver, int switchId, short[][][] marker) {
        super(2, receiver, OemImportFlowServiceBase.class, "startDataTransfer", "startDataTransfer(Lcom/google/android/libraries/restore/osmigration/oemimportflow/proto/StartDataTransferRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, boolean[][][] marker) {
        super(2, receiver, OemImportFlowServiceBase.class, "cancelDataMigration", "cancelDataMigration(Lcom/google/android/libraries/restore/osmigration/oemimportflow/proto/CancelDataMigrationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, int[][][] marker) {
        super(2, receiver, OemImportFlowServiceBase.class, "finalizeDataMigration", "finalizeDataMigration(Lcom/google/android/libraries/restore/osmigration/oemimportflow/proto/FinalizeDataMigrationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    /**
     * All PhotosBackupApiStub overloads differ only in marker type, name and signature; ids 10 to
     * 14 cast the receiver to that class.
     */
    public ReferenceDispatcher(Object receiver, int switchId, int[][] marker) {
        super(2, receiver, PhotosBackupApiStub.class, "disablePhotosBackup", "disablePhotosBackup(Lcom/google/android/libraries/restore/backup/photos/apiservice/DisablePhotosBackupRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, char[][][] marker) {
        super(2, receiver, PhotosBackupApiStub.class, "clearOptInBackupSettings", "clearOptInBackupSettings(Lcom/google/android/libraries/restore/backup/photos/apiservice/ClearOptInBackupSettingsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, byte[][][] marker) {
        super(2, receiver, PhotosBackupApiStub.class, "getAndClearOptInBackupSettings", "getAndClearOptInBackupSettings(Lcom/google/android/libraries/restore/backup/photos/apiservice/GetAndClearOptInBackupSettingsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, float[][] marker) {
        super(2, receiver, PhotosBackupApiStub.class, "getPhotosBackupSettings", "getPhotosBackupSettings(Lcom/google/android/libraries/restore/backup/photos/apiservice/GetPhotosBackupSettingsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    public ReferenceDispatcher(Object receiver, int switchId, boolean[][] marker) {
        super(2, receiver, PhotosBackupApiStub.class, "enablePhotosBackup", "enablePhotosBackup(Lcom/google/android/libraries/restore/backup/photos/apiservice/EnablePhotosBackupRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.switchId = switchId;
    }

    /**
     * Its signature takes a reason and an int and returns void, the same shape as the calls made
     * for ids 3 to 5.
     */
    public ReferenceDispatcher(Object receiver, int switchId, int[] marker) {
        super(2, receiver, ImporterCounter.class, "incrementImportFailure", "incrementImportFailure(Lcom/google/android/apps/restore/osmigration/importer/common/FailureReason;I)V", 0);
        this.switchId = switchId;
    }
}
