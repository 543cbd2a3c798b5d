/*
 * Buffers each transferred item in memory and, once the transfer ends, parses the bytes as an
 * AttachmentList. Each attachment goes to the handler that the constructor's map holds for its
 * AttachmentType. The handler's future is awaited with a configured timeout before the next
 * attachment starts, so attachments run one at a time on the calling thread. Item ids whose list
 * was walked to the end go into a static set, and getStatus reads that set. onItemTransferFinished
 * casts its stream to ByteArrayOutputStream, so it must receive the stream made by
 * createOutputStream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IosAttachmentFlavorHandler extends DataFlavorHandler {

    private static final Logger6 logger =
            Logger6.create("com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler");

    /**
     * Static, so every instance shares it and ids survive across calls.
     * ConcurrentHashMap.newKeySet lets transfers finishing on different threads add ids while
     * getStatus reads. The code here only ever adds to it.
     */
    private static final Set handledItemIds = ConcurrentHashMap.newKeySet();
    /**
     * Keyed by AttachmentType, and values are cast to FlavorHandler2 on lookup. The constructor
     * stores the caller's map as given.
     */
    private final Map handlers;

    public IosAttachmentFlavorHandler(Map handlers) {
        this.handlers = handlers;
    }

    @Override
    public int getStatus(TransportSnapshot calendarProto) {
        // Keyed on reason_, the same field that onItemTransferFinished adds after a completed
        // pass, so the result is 1 only for such ids and 0 otherwise.
        return handledItemIds.contains(calendarProto.reason_) ? 1 : 0;
    }

    @Override
    public OutputStream createOutputStream(TransportSnapshot calendarProto) {
        // Unsized buffer: the whole payload stays in memory until the transfer finishes or fails.
        return new ByteArrayOutputStream();
    }

    @Override
    public void onItemTransferError(
            OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask) {
        ((LogRecord)
                        ((LogRecord)
                                        logger.atWarning())
                                .withLogSite(
                                        "com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler",
                                        "onItemTransferError",
                                        70,
                                        "IosAttachmentFlavorHandler.java"))
                .log("Transfer error.");
        // The id is not recorded, so getStatus keeps returning 0 for this item.
        HashUtils.closeQuietly(outputStream);
    }

    @Override
    public void onItemTransferFinished(OutputStream outputStream, TransportSnapshot calendarProto, UsageTracker transferTask) {
        try {
            // Parses the full buffer in one go. A ProtoParseException skips the loop and the
            // recording of the id, and is only logged below.
            AttachmentList attachmentList =
                            Message2.parseFrom(
                                    AttachmentList.DEFAULT_INSTANCE,
                                    ((ByteArrayOutputStream) outputStream).toByteArray(),
                                    ProtoRegistry.getDefault());
            for (AttachmentProto attachment : (Iterable<AttachmentProto>) attachmentList.attachments) {
                // Unrecognized type numbers are looked up as UNKNOWN
                AttachmentType attachmentType = AttachmentType.forNumber(attachment.type);
                // forNumber returns null for an unrecognized number, for example a type added by a
                // newer sender. Mapping it to UNKNOWN lets a handler registered under UNKNOWN
                // still receive it.
                if (attachmentType == null) {
                    attachmentType = AttachmentType.UNKNOWN;
                }
                FlavorHandler2 handler = (FlavorHandler2) this.handlers.get(attachmentType);
                // With no handler for the type, the resolved number is logged and the loop moves
                // on. The item is still recorded as handled at the end.
                if (handler == null) {
                    ((LogRecord)
                                    ((LogRecord)
                                                    logger.atSevere())
                                            .withLogSite(
                                                    "com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler",
                                                    "onItemTransferFinished",
                                                    91,
                                                    "IosAttachmentFlavorHandler.java"))
                            .log("Attachment with not handled type %d.", (AttachmentType.forNumber(attachment.type) == null ? AttachmentType.UNKNOWN : AttachmentType.forNumber(attachment.type)).number);
                } else {
                    try {
                        // handle returns a future, and get blocks for at most the configured
                        // timeout in milliseconds. A false result is only logged, and processing
                        // continues with the next attachment.
                        if (!(Boolean) handler
                                .handle(attachment, DefaultFallback
                                        .INSTANCE)
                                .get(SetupFeatures.instance
                                        .getConfig()
                                        .getContactPhotoFetchingTimeoutMs(), TimeUnit.MILLISECONDS)) {
                            ((LogRecord)
                                            ((LogRecord)
                                                            logger.atSevere())
                                                    .withLogSite(
                                                            "com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler",
                                                            "onItemTransferFinished",
                                                            100,
                                                            "IosAttachmentFlavorHandler.java"))
                                    .log("Attachment of type %d failed to be processed.", (AttachmentType.forNumber(attachment.type) == null
                                            ? AttachmentType.UNKNOWN
                                            : AttachmentType.forNumber(attachment.type)).number);
                        }
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        ((LogRecord)
                                        ((LogRecord)
                                                        ((LogRecord)
                                                                        logger.atSevere())
                                                                .withCause(e))
                                                .withLogSite(
                                                        "com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler",
                                                        "onItemTransferFinished",
                                                        104,
                                                        "IosAttachmentFlavorHandler.java"))
                                .log("Error during contact picture assigning.");
                        // ExecutionException and TimeoutException are logged and the loop
                        // continues. An interrupt re-sets the thread's flag so callers can see it,
                        // then returns at once, so the remaining attachments and the id are
                        // skipped.
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            }
            // Recorded even when some attachments were skipped, returned false, failed or timed
            // out; only an interrupt or an exception escaping the loop leaves the id unrecorded.
            handledItemIds.add(calendarProto.reason_);
        } catch (ProtoParseException e) {
            // A parse failure is logged with its cause and goes no further. The caller sees a
            // normal return, and the id stays unrecorded.
            ErrorLogger.log(
                    logger.atSevere(),
                    "Stream could not be parsed into AttachmentList.",
                    "com/google/android/apps/pixelmigrate/migrate/service/types/IosAttachmentFlavorHandler",
                    "onItemTransferFinished",
                    'o',
                    "IosAttachmentFlavorHandler.java",
                    e
            );
        }
    }
}
