package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.google.protobuf.contrib.android.ProtoParsers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Imports the Wi-Fi credentials the old phone exported (the RESOURCE_TYPE_WIFI_CREDENTIALS importer that
 * ImportersFactoryCreator adds): each payload is parsed and its networks are added on the dispatcher by
 * WifiImportCoroutine, which counts them in importStats and importResults.
 */
// guess: the first commit holds the import body (WifiImportCoroutine) and the factory, not this class;
// it is written from them and from the other proto importers (AlarmsImporter)
public final class WifiImporter implements ProtoImporter {
    public static final Logger2 LOG = Logger2.forClassName("com/google/android/apps/restore/osmigration/data/wifi/importer/WifiImporter");

    public final Context context;
    private final CoroutineContext dispatcher;
    /** Whether networks are added through WifiManager.addNetworkPrivileged (the new import API). */
    public final boolean privileged;
    private final EventLogger4 eventLogger;
    public final ImporterCounter importStats = new ImporterCounter();
    public final NonCountedFailureCounter importResults = new NonCountedFailureCounter();
    /** The running item total across payloads (networks plus the export summary's failures). */
    public int failureCount;

    public WifiImporter(Context context, CoroutineContext dispatcher, boolean privileged, EventLogger4 eventLogger) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.privileged = privileged;
        this.eventLogger = eventLogger;
    }

    /** Only a system app may add networks for the user. */
    // guess: the system flags of the app's own ApplicationInfo
    public final boolean isSystemApp() {
        int flags = context.getApplicationInfo().flags;
        return (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    @Override
    public Object prepare(Continuation continuation) {
        // The import step itself checks isSystemApp and logs when it is not.
        return new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore");
    }

    @Override
    public Object importProtoData(ByteContent protoData, Function1 sink, Continuation continuation) {
        WifiImportPayload payload;
        try {
            payload = ProtoParsers.parseFrom(WifiImportPayload.DEFAULT_INSTANCE, protoData.bytes);
        } catch (RuntimeException e) {
            ((LogBuilder) ((LogBuilder) LOG.atSevere()).withCause(e)).log("Failed to parse wifi proto.");
            importStats.addImportFailure(ImportError.PROTO_PARSE, 1);
            sink.invoke(failureCount);
            return Unit.INSTANCE;
        }
        // The sink gets the running total once the payload is processed, whether it ends now or
        // after the dispatcher resumes the caller.
        Continuation reporting = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                sink.invoke(failureCount);
                continuation.resumeWith(result);
            }
        };
        Object result = BuildersKt.withContext(dispatcher, new WifiImportCoroutine(this, payload, null), reporting);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        sink.invoke(failureCount);
        return Unit.INSTANCE;
    }

    @Override
    public Object reportProgress(int count) {
        // As the other importers do: counted as failures of the increment call.
        importStats.addImportFailure(ImportError.INCREMENT_FUN, count);
        return Unit.INSTANCE;
    }

    @Override
    public Object finish(CompletionStatus status, Continuation continuation) {
        ((LogBuilder) LOG.atInfo()).log("importDone called with status: %s", status);
        return importStats.snapshot();
    }

    @Override
    public Object getState() {
        return failureCount;
    }
}
