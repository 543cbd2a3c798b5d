package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exports the device's saved Wi-Fi credentials, read through Play services, in batches of
 * maxBatchSize. The work itself runs in ResumableTask2 (cases 15-17) and CoroutineTask (case 9).
 */
public final class WifiExporter implements ExportStep, ProgressListener2 {
    public static final Logger2 LOG = Logger2.i("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter");
    public final Context context;
    private final CoroutineContext ioDispatcher;
    /** Whether Wi-Fi export is turned on at all; without it the exporter reports UNSUPPORTED. */
    private final boolean enabled;
    private final EventLogger4 eventLogger;
    /** Set once every batch is built, so later exportNext calls send nothing until onComplete. */
    public final AtomicBoolean exporting = new AtomicBoolean(false);
    public Integer maxBatchSize;
    /** How many configs the target already has; exportNext skips them. */
    public int offset;
    /** Sent while batches are prepared: a payload with the export summary and no credentials. */
    private final ByteProtoItem cursor;

    public WifiExporter(Context context, CoroutineContext ioDispatcher, boolean enabled, EventLogger4 eventLogger) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.enabled = enabled;
        this.eventLogger = eventLogger;
        MessageBuilder builder = WifiImportPayload.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        ((WifiImportPayload) builder.instance).exportSummary = OsMigrationUtils.folderMessageDefault;
        this.cursor = new ByteProtoItem((WifiImportPayload) builder.build(), false);
    }

    @Override
    public final ExportCursor getCursor() {
        return this.cursor;
    }

    /** SUPPORTED when export is on, the three Wi-Fi permissions are held and the Play services API answers. */
    @Override
    public final Object checkCapability(Continuation continuation) {
        ImportFlowStepB frame;
        if (continuation instanceof ImportFlowStepB && (((ImportFlowStepB) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ImportFlowStepB) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImportFlowStepB(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                CollectionUtils2.throwOnFailure(result);
                if (!this.enabled || !((Boolean) new ResourceLoader(this, 12).invoke())) {
                    return new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
                }
                try {
                    frame.label = 1;
                    result = BuildersKt.withContext(this.ioDispatcher, new ResumableTask2(this, null, 15), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    LOG.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "checkCapability", 0, "WifiExporter.kt").log("Wifi credentials API is not available");
                    return new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
                }
                break;
            case 1:
                try {
                    CollectionUtils2.throwOnFailure(result);
                } catch (Exception e) {
                    LOG.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "checkCapability", 0, "WifiExporter.kt").log("Wifi credentials API is not available");
                    return new MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore");
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore");
    }

    @Override
    public final Object index(Continuation continuation) {
        return BuildersKt.withContext(this.ioDispatcher, new ResumableTask2(this, null, 17, (char[]) null), continuation);
    }

    @Override
    public final Object exportNext(Continuation continuation) {
        return BuildersKt.withContext(this.ioDispatcher, new CoroutineTask(this, null, 9), continuation);
    }

    @Override
    public final Object exportItemsDone(OsMigrationStatus status, Continuation continuation) {
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportItemsDone", 0, "WifiExporter.kt").log("Wifi exporting is done with status: %s.", status.name());
        return Unit.INSTANCE;
    }

    @Override
    public final void onProgress(Integer offset, Integer maxBatchSize) {
        if (offset != null) {
            this.offset = offset;
        }
        this.maxBatchSize = maxBatchSize;
    }

    @Override
    public final void onComplete() {
        this.exporting.set(false);
        this.offset = 0;
        this.maxBatchSize = null;
    }

    /** Every saved Wi-Fi credential, or none while the Wi-Fi permissions are missing. */
    public final Object exportAllWifiConfigs(Continuation continuation) {
        ImportFlowStepH frame;
        if (continuation instanceof ImportFlowStepH && (((ImportFlowStepH) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ImportFlowStepH) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImportFlowStepH(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                CollectionUtils2.throwOnFailure(result);
                if (!((Boolean) new ResourceLoader(this, 12).invoke())) {
                    LOG.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportAllWifiConfigs", 0, "WifiExporter.kt").log("Missing Wifi permissions, no configs exported");
                    return CollectionsKt.emptyList();
                }
                frame.label = 1;
                result = exportWifiConfigsWithGms(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                CollectionUtils2.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** The credentials that Play services gives (ResumableTask2 case 16), as a list of entries. */
    public final Object exportWifiConfigsWithGms(Continuation continuation) {
        ImportFlowStepI frame;
        if (continuation instanceof ImportFlowStepI && (((ImportFlowStepI) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ImportFlowStepI) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImportFlowStepI(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                CollectionUtils2.throwOnFailure(result);
                frame.label = 1;
                result = BuildersKt.withContext(this.ioDispatcher, new ResumableTask2(this, null, 16, (byte[]) null), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                CollectionUtils2.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List configs = result == null ? CollectionsKt.emptyList() : CollectionsKt.toList((Iterable) result);
        LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportWifiConfigsWithGms", 0, "WifiExporter.kt").log("Got %d Wifi configs", configs.size());
        return configs;
    }
}
