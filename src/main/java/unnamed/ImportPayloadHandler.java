/*
 * Keeps the import side's bookkeeping for received payloads and turns file responses into events.
 * handleResourceFilesResponse builds a FileData from a payload's first file and queues a
 * ResourceDataReceived under its transfer id in pendingResponses, where each id's events keep
 * arrival order. getTotalBytes reports the sum of the activeTransfers values, and removeTransfer
 * announces the new sum through responseHandler when an entry goes away. The remaining handlers
 * and sinks are only stored here.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImportPayloadHandler {

    public final EventLogger3 transferLog;
    private final Context context;
    private final ContentGateway helper;
    public final long timeoutMillis;
    public final boolean isMultipartEnabled;
    public final boolean resumable;
    public final Function1 responseHandler;
    public final Function1 chunkHandler;
    public final Function1 ackHandler;
    public final Function1 progressHandler;
    public final Function1 errorHandler;
    public final Function3 fileSink;
    public final Function3 metadataSink;
    /**
     * A plain LinkedHashMap, so unlike the two concurrent maps it has no synchronization of its
     * own.
     */
    public final Map pendingResponses;
    public final ConcurrentHashMap activeTransfers;
    public final ConcurrentHashMap completedTransfers;
    /** What the source has reported over flow control (DctPayloadCallback writes it). */
    public final TransferStateStore stateStore = new TransferStateStore();
    /**
     * Whether cloud-file content updates and download progress from the source are passed on. No
     * constructor argument or flag sets it in this version, so they are dropped (unknown flags are
     * off).
     */
    public final boolean cloudContentEnabled = false;
    public static final Logger3 logger;

    /**
     * enableMultipart is stored as isMultipartEnabled and enableProjectFi as resumable; no
     * argument is null-checked.
     */
    public ImportPayloadHandler(EventLogger3 eventLogger, Context context, ContentGateway helper,
            long timeoutMillis, boolean enableMultipart, boolean enableProjectFi,
            Function1 responseHandler, Function1 chunkHandler, Function1 ackHandler,
            Function1 progressHandler, Function1 errorHandler,
            Function3 fileSink, Function3 metadataSink) {
        this.transferLog = eventLogger;
        this.context = context;
        this.helper = helper;
        this.timeoutMillis = timeoutMillis;
        this.isMultipartEnabled = enableMultipart;
        this.resumable = enableProjectFi;
        this.responseHandler = responseHandler;
        this.chunkHandler = chunkHandler;
        this.ackHandler = ackHandler;
        this.progressHandler = progressHandler;
        this.errorHandler = errorHandler;
        this.fileSink = fileSink;
        this.metadataSink = metadataSink;
        this.pendingResponses = new LinkedHashMap();
        this.activeTransfers = new ConcurrentHashMap();
        this.completedTransfers = new ConcurrentHashMap();
    }

    public final long getTotalBytes() {
        Collection ts = this.activeTransfers.values();
        ts.getClass();
        return CollectionUtils2.sumOf(ts);
    }

    public final void handleResourceFilesResponse(long transferId, ResourceType type, FilesPayload filesPayload) {
        // A mismatch between the payload's multipart flag and the resource type only logs a
        // warning, and the response is still processed.
        if (filesPayload.isMultipart != ResourceTypeInfoKt.isMultipart(type)) {
            ((LogBuilder) ImportPayloadHandler.logger.atWarning().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler", "handleResourceFilesResponse", 397, "ImportPayloadHandler.kt")).logWithArg("File response isMultiPart flag does not match resource type isMultipart settings for %s.", type.name());
        }
        FileData fileData = this.buildFileData(filesPayload, transferId);
        LogBuilder logBuilder = (LogBuilder) ImportPayloadHandler.logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler", "handleResourceFilesResponse", 405, "ImportPayloadHandler.kt");
        String typeName = type.name();
        byte[] fileMetadata = fileData.fileMetadata;
        // Null metadata is logged as null; otherwise its length in bytes is logged.
        Integer metadataSize = fileMetadata != null ? Integer.valueOf(fileMetadata.length) : null;
        logBuilder.logWithArgs("getFileData for %s, fileMetadata size: %s", typeName, metadataSize);
        this.enqueueResponse(transferId, new ResourceDataReceived(type, fileData));
    }

    /**
     * Appends to the id's list and creates the list on first use; duplicate events are kept.
     */
    public final void enqueueResponse(long payloadId, Event event) {
        Long key = payloadId;
        List list = (List)this.pendingResponses.get(key);
        if (list == null) {
            list = new ArrayList();
            this.pendingResponses.put(key, list);
        }
        list.add(event);
    }

    public final void removeTransfer(long payloadId) {
        Long transferId = payloadId;
        // Only a removal that found an entry triggers the update, so removing an unknown or
        // already removed id notifies nothing; the event carries the sum after the removal.
        if (this.activeTransfers.remove(transferId) != null) {
            long totalBytes = this.getTotalBytes();
            InProgressBytesUpdatedEvent bytesEvent = new InProgressBytesUpdatedEvent(totalBytes);
            this.responseHandler.invoke(bytesEvent);
        }
    }

    public final FileData buildFileData(FilesPayload filesPayload, long transferId) {
        try {
            // Only the first entry is used; an empty entries list makes get(0) throw, and the
            // catch rethrows that unchanged.
            Pair pair = (Pair) filesPayload.entries.get(0);
            byte[] fileName = (byte[]) pair.first;
            PayloadFile payload = (PayloadFile) ((Pair) filesPayload.entries.get(0)).second;
            ParcelFileDescriptor pfd = payload.descriptor;
            // The descriptor is closed here, and the returned source reads by URI instead; the
            // source stays null when the payload has no URI.
            if (pfd != null) pfd.close();
            NearbyFileSource source = null;
            if (payload.uri != null) {
                source = new NearbyFileSource(this.context, this.helper, payload.uri);
            }
            fileName.getClass();
            // An empty name becomes null, so consumers get null rather than a zero-length array.
            if (fileName.length == 0) fileName = null;
            long size = payload.size;
            return new FileData(source, fileName, size, transferId);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    static {
        Logger3 logger3 = Logger3.create("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler");
        logger = logger3;
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the method
     * never returns, and callers write throw only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable a) throws T {
        throw (T) a;
    }
}
