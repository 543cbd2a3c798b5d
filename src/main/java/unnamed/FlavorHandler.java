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
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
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
  public static final GoogleClassNameLogger LOG =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/types/MediaFlavorHandler");

  /** The media flavors whose summaries {@link #pruneMediaDirectories} cleans. */
  private static final Set<String> MEDIA_FLAVORS = Set.of("photos", "videos", "music");

  /**
   * Totals of the last hybrid-media filtering of the photos summary: all media items (bytes,
   * count) and the items left to copy because the photos app has not synced them. Null until a
   * summary was filtered; overwritten by each filtered photos summary.
   */
  public static volatile HybridMediaRestoreItemsInfo hybridMediaRestoreItemsInfo;

  /**
   * Whether the iPhone backup's databases are still encrypted, so the handlers cannot query them:
   * the backup is encrypted and no decryption password was given.
   */
  // guess: written from its callers (IosDriver and IosMigrateHelper finalizeIndexing only log it).
  public static boolean isDatabaseEncrypted() {
    D2dMigrateState state = D2dMigrateState.requireInstance();
    return state.getRestoreOptions().isLocked && state.getPassword() == null;
  }

  public final Context context;
  public final String flavorName;
  private final File rootDirectory;

  public FlavorHandler(Context context, String flavorName) {
    this(context, flavorName, null, null, Collections.emptyList(), Collections.emptyList());
  }

  // ---- The iPhone cable restore's handlers (MediaRestoreHandler and its kin) ----
  // They are built with the backup's folder, the session's stats and the flavor's database files
  // (sourcePaths, then their companion files such as -wal journals). The handler keeps the records
  // of those database files in databaseMap, keyed as the lists name them, and places each one, once
  // it arrives, under the app's cache directory.

  /** The flavor's name, as {@link #flavorName}. */
  public final String name;
  public final MigrationStats stats;
  /** The folder the backup is read from. */
  public final File backupRoot;
  /** The flavor's database files. */
  public final List<String> sourcePaths;
  /** Companion files of the databases, taken along with them. */
  public final List<String> excludePaths;
  public boolean enabled = true;
  /** The database files met in the backup's index, keyed as sourcePaths or excludePaths name them. */
  public final Map<String, FileRecord> databaseMap = new LinkedHashMap<>();
  /** Files restored so far. */
  protected int restoredCount;
  /** Whether the restore request asked for this flavor (RestoreTask marks it; nothing clears it). */
  public boolean selected;
  /** The flavor's share of the restore estimate, while RestoreTask restores it. */
  public UsageTracker progress;
  private int fileCount;

  public FlavorHandler(Context context, String flavorName, File backupRoot, MigrationStats stats,
      List<String> sourcePaths, List<String> excludePaths) {
    this.context = context;
    this.flavorName = flavorName;
    this.name = flavorName;
    this.rootDirectory = Environment.getExternalStorageDirectory();
    this.backupRoot = backupRoot;
    this.stats = stats;
    this.sourcePaths = sourcePaths;
    this.excludePaths = excludePaths;
  }

  /** The name under which the lists hold path (as given, or without its media root); null if none. */
  private String databaseKey(String path) {
    if (sourcePaths.contains(path) || excludePaths.contains(path)) {
      return path;
    }
    String relative = new FileRecord("", path, null, 0, false, null).relativePath;
    return sourcePaths.contains(relative) || excludePaths.contains(relative) ? relative : null;
  }

  /** Whether path is one of the flavor's database files. */
  public boolean isKnown(String path) {
    return databaseKey(path) != null;
  }

  /** Takes a database file of the index into databaseMap; false for any other file. */
  public boolean addFile(String domain, String path, long extraSize, boolean isDirectory,
      Date lastModified) {
    String key = databaseKey(path);
    if (key == null || isDirectory) {
      return false;
    }
    databaseMap.put(key, new FileRecord(domain, path, null, extraSize, false, lastModified));
    return true;
  }

  public boolean containsFile(String path) {
    String key = databaseKey(path);
    return key != null && databaseMap.containsKey(key);
  }

  /** Where a database file is written (under the cache directory); null for other files. */
  public File getRestoreFile(String path) {
    String key = databaseKey(path);
    FileRecord record = key == null ? null : databaseMap.get(key);
    if (record == null) {
      return null;
    }
    if (record.file == null) {
      File directory = new File(new File(context.getCacheDir(), "ios_restore"), name);
      directory.mkdirs();
      record.file = new File(directory, new File(path).getName());
    }
    return record.file;
  }

  /** A database file arrived: its record now holds it. */
  public void onTransferred(TagRequest request) {
    String key = databaseKey(request.path);
    FileRecord record = key == null ? null : databaseMap.get(key);
    if (record != null) {
      record.file = request.file;
      record.content = request.file;
    }
  }

  protected void onFileFailed(String path) {
    ((LogBuilder) LOG.atWarning()).log("(%s) Failed to restore %s", name, path);
  }

  /** A database file that has not arrived is asked for again. */
  protected boolean needsRetry(String path) {
    String key = databaseKey(path);
    FileRecord record = key == null ? null : databaseMap.get(key);
    return record != null && (record.content == null || !record.content.exists());
  }

  public void addProgress(int count) {
    restoredCount += count;
  }

  /** The count of files to restore, as the handler last worked it out. */
  public void updateFileCount(int count) {
    fileCount = count;
  }

  public int getFileCount() {
    return fileCount;
  }

  /** {@link #getFileCount} under the name that the flavor filters use. */
  public int count() {
    return getFileCount();
  }

  /** The bytes of the database files. */
  public long getTotalSize() {
    long total = 0;
    for (FileRecord record : databaseMap.values()) {
      total += record.size;
    }
    return total;
  }

  /** The files the flavor reports to the source; the database files are not reported. */
  public List<FileEntryProto> buildFileEntries() {
    return new ArrayList<>();
  }

  public void reset() {
    databaseMap.clear();
    restoredCount = 0;
    fileCount = 0;
  }

  /** Before an indexing run (IosStepTask): forgets what an earlier run listed. */
  public void prepare() {
    reset();
  }

  /** The decrypted backup's index, handed to every handler by IosDriver once it decrypted the backup. */
  public ArchiveIndex archiveIndex;

  /**
   * The end of indexing (IosDriver's finalize step, after any decryption): tells which database
   * files the flavor still waits for.
   */
  // guess: no file shows more of this step than that it may throw a LockdownException
  public void finish() {
    logPendingFiles();
  }

  public void logPendingFiles() {
    for (Map.Entry<String, FileRecord> entry : databaseMap.entrySet()) {
      ((LogBuilder) LOG.atFine()).log("(%s) Database %s %s", name, entry.getKey(), entry.getValue());
    }
  }

  public void finishRestore() {
    stats.recordFinished(name, getFileCount(), getTotalSize());
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** The size of the flavor's share of the restore estimate: the bytes it restores. */
  public long estimateSize() {
    return getTotalSize();
  }

  // guess: a flavor restores when the request selected it and it is not skipped.
  public boolean shouldRestore() {
    return selected && !shouldSkip();
  }

  /** After the flavor's restore, failed or not: the database files placed in the cache go. */
  public void cleanup() {
    File directory = new File(new File(context.getCacheDir(), "ios_restore"), name);
    kotlin.io.FilesKt.deleteRecursively(directory);
  }

  /** The flavor's estimated restore time; flavors that can tell override it. */
  public long getEstimatedTime() {
    return 0;
  }

  /** Whether the flavor is left out of the restore; flavors add their own conditions. */
  public boolean shouldSkip() {
    return !isEnabled();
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
