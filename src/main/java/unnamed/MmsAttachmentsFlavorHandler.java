/*
 * Restores MMS attachment items by writing each one to its own file and reporting per-item status.
 * Every hook goes through resolveFile, which builds the path from the item's payload name. It
 * throws ItemException when that name is absent or resolves outside the directory. getStatus maps
 * an existing file to 1 (skip), an ItemException to 2 (cannot restore) and anything else to 0. The
 * finish and error hooks both close the stream from createOutputStream, and the error hook also
 * deletes the partial file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Stores each MMS attachment as a file under migrate_dir/message_attachments/app_parts. The file
 * is named by the deviceName of the item's DeviceBackupInfoProto payload.
 */
public final class MmsAttachmentsFlavorHandler extends DataFlavorHandler {
    private static final Logger6 logger = Logger6.forClassName(
            "com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler");
    private final Context context;

    public MmsAttachmentsFlavorHandler(Context context) {
        super();
        // getClass() makes a null context throw NullPointerException here instead of later.
        context.getClass();
        this.context = context;
    }

    // Resolves the item's target file under the attachments directory, rejecting path traversal.
    private final File resolveFile(TransportSnapshot item) throws ItemException {
        // State 100 selects the DeviceBackupInfoProto payload; any other state falls back to the default
        // instance. The name is used only when bit 0 of version is set, otherwise the item is
        // rejected as having an empty name.
        if (((item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).version_ & 0x1) != 0) {
            DeviceBackupInfoProto value = item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE;
            Context context = this.context;
            String fileName = value.deviceName_;
            File filesDir = FileUtils.createFilesDirectory(context, "migrate_dir");
            File targetDir = new File(filesDir, "message_attachments");
            File appPartsDir = new File(targetDir, "app_parts");
            // mkdirs also creates any missing parents and does nothing when the directory already
            // exists.
            appPartsDir.mkdirs();
            try {
                return SafeFileUtils.resolveSafely(appPartsDir, fileName);
            } catch (IllegalArgumentException e) {
                // The name is kept in the message so getStatus and the transfer hooks see one
                // exception type that still carries the offending name.
                throw new ItemException(
                        "Path traversal detected in the filename: " + String.valueOf(fileName), e);
            }
        } else {
            throw new ItemException("Empty file name in item: ".concat(String.valueOf(item.reason_)));
        }
    }

    @Override
    public final int getStatus(TransportSnapshot item) {
        try {
            // An existing file means an earlier run already wrote this item, so it is reported as
            // 1 and not transferred again.
            if (resolveFile(item).exists()) {
                logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler", "shouldRestore", 42, "MmsAttachmentsFlavorHandler.java")
                        .logWithArg("Item %s already copied, skipping.", item.reason_);
                return 1;
            }
            return 0;
        } catch (ItemException e) {
            logger.atInfo().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler", "shouldRestore", 46, "MmsAttachmentsFlavorHandler.java")
                    .logWithArg("Unable to restore item %s", item.reason_);
            // Any resolve failure, whether an absent name or traversal, becomes 2 with the cause
            // logged.
            return 2;
        }
    }

    @Override
    public final OutputStream createOutputStream(TransportSnapshot item) throws ItemException {
        try {
            // FileOutputStream truncates an existing file; if it cannot be opened, the
            // FileNotFoundException is wrapped with the item's reason_.
            return new FileOutputStream(resolveFile(item));
        } catch (FileNotFoundException e) {
            throw new ItemException("Item: ".concat(String.valueOf(item.reason_)), e);
        }
    }

    @Override
    public final void onItemTransferError(OutputStream outputStream, TransportSnapshot item, UsageTracker transferTask) {
        logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler", "onItemTransferError", 64, "MmsAttachmentsFlavorHandler.java")
                .logWithArg("Transfer error for item: %s", item.reason_);
        // The stream is closed first so the file handle is released before the partial file is
        // deleted.
        HashUtils.closeQuietly(outputStream);
        try {
            resolveFile(item).delete();
        } catch (ItemException e) {
            // A resolve failure during cleanup is only logged, so the error hook itself never
            // throws ItemException.
            ErrorLogger.logFailure(logger.atWarning(), "Failed to clean up transferred item after error",
                    "com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler",
                    "onItemTransferError", (char) 69, "MmsAttachmentsFlavorHandler.java", e);
        }
    }

    @Override
    public final void onItemTransferFinished(OutputStream outputStream, TransportSnapshot item, UsageTracker transferTask) {
        logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/MmsAttachmentsFlavorHandler", "onItemTransferFinished", 103, "MmsAttachmentsFlavorHandler.java")
                .logWithArgs("Finished transfer for partId=%s filename=%s",
                        item.reason_, (item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).deviceName_);
        // Finishing only closes the stream; the written file stays as the restored attachment.
        HashUtils.closeQuietly(outputStream);
    }

    @Override
    public final long estimateSize(TransportSnapshot item) {
        int i = CryptoConstants.DEFAULT_VALUE;
        // The estimate is a hash of "mms_attachments_" plus reason_, so the same item always gets
        // the same value.
        return KeyEncryptor.DEFAULT.hashString("mms_attachments_".concat(String.valueOf(item.reason_))).asLong();
    }
}
