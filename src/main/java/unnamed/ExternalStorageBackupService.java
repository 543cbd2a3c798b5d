/*
 * Serves three incoming message kinds for external-storage backup and replies on each one's
 * ProgressFlow. A handshake through onRequestMessage sets the enabled flag. Metadata events
 * through onEventMessage are refused with an IllegalStateException until that happens, and are
 * otherwise handed to a coroutine on the service scope. Status messages launch a
 * BackupRequestCoroutine with a new RequestKey. Replies made directly in this class go through
 * completeCallback.
 */
package unnamed;
import io.grpc.Metadata;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ExternalStorageBackupService extends SourceServiceBase {
    public static final Logger3 logger = Logger3.i("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl");
    /**
     * Entries per metadata page. BackupOperationCoroutine adds it to the sync token and uses it to
     * cap each slice.
     */
    public final long pageSize;
    /**
     * Lets a status request use a named public directory instead of the storage root.
     */
    public final boolean usePublicDirectory;
    private final CoroutineScope scope;
    public final CoroutineContext ioDispatcher;
    /**
     * BackupRequestCoroutine runs the file open on this context.
     */
    public final CoroutineContext dispatcher;
    /**
     * Shared across requests: a first-page metadata request clears and refills it.
     */
    public final ExternalStorageFileMetadataGenerator metadataGenerator;
    /**
     * Its only assignment sets it true, so once a handshake enables the service, a later disabled
     * handshake does not turn it off.
     */
    private boolean enabled;

    /**
     * Each reference argument is checked through getClass, so a null throws NullPointerException
     * before any field is set.
     */
    public ExternalStorageBackupService(long pageSize, boolean usePublicDirectory, CoroutineScope scope, CoroutineContext ioDispatcher, CoroutineContext dispatcher, ExternalStorageFileMetadataGenerator metadataGenerator) {
        super();
        scope.getClass();
        ioDispatcher.getClass();
        dispatcher.getClass();
        metadataGenerator.getClass();
        this.pageSize = pageSize;
        this.usePublicDirectory = usePublicDirectory;
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.dispatcher = dispatcher;
        this.metadataGenerator = metadataGenerator;
    }

    /**
     * With a null error, msg is sent to the flow. With an error, msg is ignored, and a status and
     * io.grpc Metadata built from the error, merged with any trailers it carries, are sent
     * instead.
     */
    public static final void completeCallback(ProgressFlow progressFlow, Object msg, Exception error) {
        if (error == null) {
            progressFlow.b(msg);
            progressFlow.a();
        } else {
            Metadata metadata = new Metadata();
            Metadata trailers = Status2.a(error);
            if (trailers != null) {
                metadata.g(trailers);
            }
            TransportHelper2 helper = progressFlow.a;
            Status2 status = Status2.d(error);
            helper.a(status, metadata);
            progressFlow.c = true;
        }
    }

    @Override // unnamed.SourceServiceBase
    public final void onEventMessage(BackupEvent event, ProgressFlow callback) {
        // Until a handshake has succeeded, the caller gets the default list through
        // completeCallback's error branch.
        if (!this.enabled) {
            LogBuilder builder = (LogBuilder) logger.e();
            LogBuilder entry = (LogBuilder) builder.l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl", "getMetadata", 101, "ExternalStorageBackupApiServiceImpl.kt");
            entry.v("ExternalStorageBackupApiService is not enabled, check if your app/module is allowlisted.");
            BackupItemList backupItemList = BackupItemList.defaultInstance;
            IllegalStateException exception = new IllegalStateException("ExternalStorageBackupApiService is not enabled, check if your app/module is allowlisted.");
            completeCallback(callback, backupItemList, exception);
            return;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(event, this, callback, null, 8));
    }

    @Override
    public final void onRequestMessage(BackupRequest2 request, ProgressFlow callback) {
        RestoreStatus2 status;
        // A request of any other kind is read as the default status, which is then checked for
        // enabled_.
        if (request.requestCase_ == 2) {
            status = (RestoreStatus2) request.request2_;
        } else {
            status = RestoreStatus2.DEFAULT_INSTANCE;
        }
        status.getClass();
        if (!status.enabled_) {
            LogBuilder builder = (LogBuilder) logger.e();
            builder = (LogBuilder) builder.l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl", "handshake", 72, "ExternalStorageBackupApiServiceImpl.kt");
            builder.v("ExternalStorageBackupApiService is not enabled, check if your app/module is allowlisted.");
            MessageBuilder run = ToggleOptions.defaultInstance.p();
            run.getClass();
            ClientBuilder.setToggleActive(false, run);
            ToggleOptions state = ClientBuilder.toToggleOptions(run);
            completeCallback(callback, state, null);
        } else {
            this.enabled = true;
            MessageBuilder run2 = ToggleOptions.defaultInstance.p();
            run2.getClass();
            ClientBuilder.setToggleActive(this.enabled, run2);
            ToggleOptions state2 = ClientBuilder.toToggleOptions(run2);
            completeCallback(callback, state2, null);
        }
    }

    @Override
    public final void onStatusMessage(BackupHeader2 header, ProgressFlow callback) {
        RequestKey future = RequestKey.k();
        BackupRequestCoroutine task = new BackupRequestCoroutine(this, header, callback, future, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
