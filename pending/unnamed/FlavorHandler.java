package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The media flavors of a device-to-device copy (photos, videos, music) on the target. Each item
 * lands under external storage at the path the source gives (the item's backup info name): it is
 * written to {@link #getTempFile}, handed to {@link #migrateToMotionPhoto} once its stream is
 * closed, and the file that {@link #getRestoredFile} then names is given the source's modification
 * time and passed to the media scanner. Here the temp file is the destination itself; subclasses
 * (the iOS media handler) write elsewhere first and move the file in migrateToMotionPhoto.
 *
 * <p>The static part holds the summary filters that run when the source's summary arrives: the
 * directory pruning, and the totals of the last hybrid-media filtering.
 */
public class FlavorHandler extends DataFlavorHandler {
  public static final pkf LOG =
      pkf.i("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler");

  /** The media flavors whose summaries {@link #pruneMediaDirectories} cleans. */
  private static final Set<String> MEDIA_FLAVORS = Set.of("photos", "videos", "music");

  /**
   * Totals of the last hybrid-media filtering of the photos summary: all media items (bytes,
   * count) and the items left to copy because the photos app has not synced them. Null until a
   * summary was filtered; overwritten by each filtered photos summary.
   */
  public static volatile HybridMediaRestoreItemsInfo hybridMediaRestoreItemsInfo;

  public final Context context;
  public final String flavorName;
  private final File rootDirectory;

  public FlavorHandler(Context context, String flavorName) {
    this.context = context;
    this.flavorName = flavorName;
    this.rootDirectory = Environment.getExternalStorageDirectory();
  }

  /** The backup info of an item; the default instance when the item carries none. */
  static DeviceBackupInfoProto backupInfo(TransportSnapshot item) {
    return item.oneofCase_ == 100
        ? (DeviceBackupInfoProto) item.oneofValue_
        : DeviceBackupInfoProto.DEFAULT_INSTANCE;
  }

  /** Throws IllegalArgumentException for a path that would leave external storage. */
  protected File resolveTargetFile(TransportSnapshot item) {
    return SafeFileUtils.resolveSafely(rootDirectory, backupInfo(item).deviceName_);
  }

  /** Where the item's bytes are written while it transfers. */
  public File getTempFile(TransportSnapshot item) {
    return resolveTargetFile(item);
  }

  /** Where the item is once it is in place; null when it did not land. */
  protected File getRestoredFile(TransportSnapshot item) {
    return getTempFile(item);
  }

  /** Puts a transferred item in its place; the temp file is already there. */
  protected void migrateToMotionPhoto(TransportSnapshot item) {
  }

  /** Called when an item's target exists with another size (the item is still copied over it). */
  public void onFlavorTransferStart() {
  }

  /**
   * 2 skips an item with no usable path (empty, a directory, or leaving external storage), 1 skips
   * one whose file is already there with the same size, 0 copies it.
   */
  @Override
  public int getStatus(TransportSnapshot item) {
    String path = backupInfo(item).deviceName_;
    if (path.isEmpty() || path.endsWith("/")) {
      return 2;
    }
    File file;
    try {
      file = resolveTargetFile(item);
    } catch (IllegalArgumentException e) {
      return 2;
    }
    if (file.exists()) {
      if (file.length() == item.startTime_) {
        ((LogBuilder) LOG.atInfo()).log("Found file with same name and size; skipping restore: %s",
            file.getAbsolutePath());
        return 1;
      }
      ((LogBuilder) LOG.atWarning()).log("Item exists, but sizes differ: %d != %d", file.length(),
          item.startTime_);
      onFlavorTransferStart();
    }
    return 0;
  }

  @Override
  public OutputStream createOutputStream(TransportSnapshot item) throws ItemException {
    try {
      File file = getTempFile(item);
      // A failed directory creation shows up as FileNotFoundException when the file is opened.
      file.getParentFile().mkdirs();
      return new FileOutputStream(file);
    } catch (IllegalArgumentException | FileNotFoundException e) {
      throw new ItemException("Unable to open stream for " + backupInfo(item).deviceName_, e);
    }
  }

  /** Closes the stream and deletes the partial file. */
  @Override
  public void onItemTransferError(OutputStream stream, TransportSnapshot item,
      UsageTracker usageTracker) {
    HashUtil.closeQuietly(stream);
    try {
      ((LogBuilder) LOG.atWarning()).log("Transfer error... Deleting file: %s",
          backupInfo(item).deviceName_);
      getTempFile(item).delete();
    } catch (IllegalArgumentException e) {
      ((LogBuilder) LOG.atSevere()).log("Traversal detected. Not deleting file: %s",
          backupInfo(item).deviceName_);
    }
  }

  @Override
  public void onItemTransferFinished(OutputStream stream, TransportSnapshot item,
      UsageTracker usageTracker) throws ItemException {
    try {
      stream.close();
    } catch (IOException e) {
      File file = getTempFile(item);
      file.delete();
      throw new ItemException("Unable to close file: " + file.getAbsolutePath(), e);
    }
    migrateToMotionPhoto(item);
    File restored = getRestoredFile(item);
    if (restored == null) {
      return;
    }
    // The backup info's size field carries the modification time in epoch milliseconds.
    long modified = backupInfo(item).size_;
    if ((Boolean) BackupFlags.enableSetLastModifiedDate.get() && modified >= 0) {
      restored.setLastModified(modified);
    }
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Uri.fromFile(restored));
    context.sendBroadcast(intent);
  }

  /**
   * Drops the items of the media flavors that are directories rather than files: one ending in
   * "/", or one that another item lies beneath ("DCIM" beside "DCIM/a.jpg"). Other flavors are
   * kept as they are, in their order.
   */
  public static RestoreStatusProto pruneMediaDirectories(RestoreStatusProto summary) {
    ProtoBuilder summaryBuilder = summary.toBuilder();
    summaryBuilder.copyOnWrite();
    ((RestoreStatusProto) summaryBuilder.instance).pending_ = EmptyProtoList.INSTANCE;
    for (RestoreSessionProto session : (List<RestoreSessionProto>) summary.pending_) {
      BackupProgressProto source =
          session.source_ == null ? BackupProgressProto.DEFAULT_INSTANCE : session.source_;
      if (!MEDIA_FLAVORS.contains(source.message_)) {
        summaryBuilder.addFlavorSummary(session);
        continue;
      }
      List<TransportSnapshot> items = (List<TransportSnapshot>) session.items_;
      Set<String> directories = new HashSet<>();
      for (TransportSnapshot item : items) {
        File parent = new File(backupInfo(item).deviceName_).getParentFile();
        while (parent != null) {
          directories.add(parent.getPath());
          parent = parent.getParentFile();
        }
      }
      List<TransportSnapshot> files = new ArrayList<>(items.size());
      for (TransportSnapshot item : items) {
        String path = backupInfo(item).deviceName_;
        if (directories.contains(path) || path.endsWith("/")) {
          ((LogBuilder) LOG.atWarning()).log("%s included in summary, but is a directory.", path);
        } else {
          files.add(item);
        }
      }
      ProtoBuilder sessionBuilder = session.toBuilder();
      sessionBuilder.copyOnWrite();
      ((RestoreSessionProto) sessionBuilder.instance).items_ = EmptyProtoList.INSTANCE;
      sessionBuilder.addAllItems(files);
      summaryBuilder.addFlavorSummary((RestoreSessionProto) sessionBuilder.build());
    }
    return (RestoreStatusProto) summaryBuilder.build();
  }
}
