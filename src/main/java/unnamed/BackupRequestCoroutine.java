/*
 * Answers a status request by trying to open the file the request names and replying whether that
 * worked. When the payload is case 4, it runs a case-1 BackupOperationCoroutine with a fresh
 * BooleanRef on the service's dispatcher and suspends until the open finishes. It then answers the
 * ProgressFlow with a SyncOptions whose enabled field carries that flag. Any other payload skips
 * the open and replies false.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Environment;

import java.io.File;

final class BackupRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BooleanRef across the suspension so that the resumed call can read it.
     */
    Object result;
    /**
     * 0 on first entry. 1 once the open has been handed to withContext, so a resume skips straight
     * to the reply.
     */
    int state;
    final ExternalStorageBackupService service;
    final BackupHeader2 request;
    final ProgressFlow callback;
    final RequestKey future;
    public BackupRequestCoroutine(ExternalStorageBackupService service, BackupHeader2 request, ProgressFlow callback, RequestKey future, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.request = request;
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((BackupRequestCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        BackupSnapshot2 backupSnapshot;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resultRef = this.result;
        if (this.state != 0) {
            CollectionUtils2.bK(outcome);
        } else {
            CollectionUtils2.bK(outcome);
            ExternalStorageBackupService service = this.service;
            // The named public directory is used only when the service allows it and bit 2 of the
            // request's flags is set. Otherwise the external storage root is the base the file
            // name must stay inside.
            File rootDirectory = service.usePublicDirectory && (this.request.flags & 2) != 0 ? Environment.getExternalStoragePublicDirectory(this.request.label) : Environment.getExternalStorageDirectory();
            BooleanRef booleanRef = new BooleanRef();
            BackupHeader2 request = this.request;
            BackupMessage backupMessage = request.payloadInfo;
            // A null payloadInfo is read as the default message.
            if (backupMessage == null) {
                backupMessage = BackupMessage.defaultInstance;
            }
            if (backupMessage.payloadCase_ == 4) {
                BackupMessage backupMessage2 = request.payloadInfo;
                if (backupMessage2 == null) {
                    backupMessage2 = BackupMessage.defaultInstance;
                }
                if (backupMessage2.payloadCase_ == 4) {
                    backupSnapshot = (BackupSnapshot2) backupMessage2.payload_;
                } else {
                    backupSnapshot = BackupSnapshot2.DEFAULT_INSTANCE;
                }
                backupSnapshot.getClass();
                String name = backupSnapshot.name_;
                name.getClass();
                BackupOperationCoroutine backupOperationCoroutine = new BackupOperationCoroutine(booleanRef, rootDirectory, name, this.future, null, 1);
                // Saved before the call because withContext may suspend, and this frame is then
                // re-entered with state 1.
                this.result = booleanRef;
                this.state = 1;
                if (BuildersKt.withContext(service.dispatcher, backupOperationCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Reached without suspending, either because withContext finished inline or because
            // the payload was not case 4.
            resultRef = booleanRef;
        }
        ProgressFlow progress = this.callback;
        MessageBuilder builder = SyncOptions.defaultInstance.p();
        builder.getClass();
        builder.s();
        SyncOptions syncOptions = (SyncOptions) builder.b;
        syncOptions.flags |= 1;
        // False unless the open succeeded, since a new BooleanRef starts false.
        syncOptions.enabled = ((BooleanRef) resultRef).element;
        qpt message = (qpt) builder.p();
        message.getClass();
        ExternalStorageBackupService.completeCallback(progress, (SyncOptions) message, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupRequestCoroutine(this.service, this.request, this.callback, this.future, continuation);
    }
}
