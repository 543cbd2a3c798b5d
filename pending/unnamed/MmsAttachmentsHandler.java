/*
 * Restores MMS attachment files into app_parts under message_attachments in the directory
 * SwitchUtils.getDataDir returns. Every hook resolves its file through getAttachmentFile. That
 * method throws TransferException when the item's file name is unset or resolves outside
 * app_parts. checkItemState maps that failure to 2, openOutputStream lets it propagate, and
 * onTransferError only logs it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class MmsAttachmentsHandler extends FlavorHandler {

  private static final TagLogger log = new TagLogger("MmsAttachmentsFlavor");

  private final Context context;

  public MmsAttachmentsHandler(Context context) {
    Objects.requireNonNull(context);
    this.context = context;
  }

  // Returns 1 when the item was already copied, 0 when it is missing, 2 when it can't be restored.
  @Override
  public int checkItemState(BackupItem item) {
    try {
      File file = getAttachmentFile(item);
      // Existence alone decides here; unlike the media handler, the size is not compared.
      if (file.exists()) {
        log.debug("Item %s already copied, skipping.", item.path);
        return 1;
      }
      return 0;
    } catch (TransferException e) {
      log.debug("Unable to restore item %s", item.path, e);
      return 2;
    }
  }

  @Override
  public OutputStream openOutputStream(BackupItem item) throws TransferException {
    FileOutputStream stream;
    try {
      File file = getAttachmentFile(item);
      // A TransferException from getAttachmentFile propagates as is; only FileNotFoundException
      // from opening is wrapped.
      stream = new FileOutputStream(file);
    } catch (FileNotFoundException e) {
      throw new TransferException("Item: " + item.path, e);
    }
    return stream;
  }

  @Override
  public void onTransferError(OutputStream stream, BackupItem item, ProgressEstimate progress) {
    log.error("Transfer error for item: " + item.path);
    StreamCloser.closeQuietly(stream);
    try {
      getAttachmentFile(item).delete();
    } catch (TransferException e) {
      log.errorWithCause("Failed to clean up transferred item after error", e);
    }
  }

  @Override
  public void onTransferFinished(OutputStream stream, BackupItem item, ProgressEstimate progress) {
    log.debug("Finished transfer for partId=%s filename=%s", item.path,
        (item.dataCase == 100 ? (FileMetadata) item.data : FileMetadata.defaultInstance).fileName);
    // Close errors are swallowed, so a failed close neither deletes the file nor gets reported.
    StreamCloser.closeQuietly(stream);
  }

  private File getAttachmentFile(BackupItem item) throws TransferException {
    // The file name field has not been set.
    if (((item.dataCase == 100 ? (FileMetadata) item.data : FileMetadata.defaultInstance).bitField0 & 1) == 0) {
      throw new TransferException("Empty file name in item: " + item.path);
    }

    String filename =
        (item.dataCase == 100 ? (FileMetadata) item.data : FileMetadata.defaultInstance).fileName;
    // The parts directory is created on every call, including calls from checkItemState and
    // onTransferError.
    File switchDir = SwitchUtils.getDataDir(context);
    File attachmentDir = new File(switchDir, "message_attachments");
    File parts = new File(attachmentDir, "app_parts");
    parts.mkdirs();
    File file = new File(parts, filename);
    String partsPath;
    String filePath;
    try {
      partsPath = parts.getCanonicalPath();
      filePath = file.getCanonicalPath();
    } catch (IOException e) {
      throw new TransferException("Item: " + item.path, e);
    }
    // Appending the separator makes a name such as "../app_parts2/x" fail the prefix test instead
    // of matching "app_parts".
    if (!partsPath.endsWith(File.separator)) {
      partsPath = partsPath + File.separator;
    }
    if (!filePath.startsWith(partsPath)) {
      throw new TransferException("Invalid file name in item: " + item.path);
    }
    return file;
  }
}
