package unnamed;

import android.content.Context;

import java.io.File;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The flavor handlers of one iPhone backup read over the cable (the driver's "indexer"): every
 * handler in restore order ({@link #items}), the media handlers among them ({@link #handlers}),
 * the paths already restored, and the sizes the driver's progress estimates come from.
 * Written from its callers (IosDriver, DriverStateMachine, RestoreTask, IosStepTask).
 */
public final class BackupManifest {
  public static final Logger logger =
      Logger.forClass("com/google/android/apps/pixelmigrate/migrate/ios/BackupManifest");
  public static final Logger LOG = logger;

  public final Context context;
  public final MigrateHelperConnection keys;
  public final File backupDir;
  public final MigrationStats stats;
  public final AppDataStorage storage;
  /** Every handler, in the order they restore. */
  public final List<FlavorHandler> items = new ArrayList<>();
  /** The handlers that restore media files of the backup. */
  public final List<MediaRestoreHandler> handlers = new ArrayList<>();
  /** The photo and video handlers of the device's media library. */
  public final List<MediaHandler> mediaHandlers = new ArrayList<>();
  /** Relative paths of the files already restored on this device. */
  public final Set<String> restoredPaths = new HashSet<>();
  /** Relative paths that a media handler still has to restore. */
  public final Set<String> pendingItems = new AbstractSet<String>() {
    @Override
    public Iterator<String> iterator() {
      return pending().iterator();
    }

    @Override
    public int size() {
      return pending().size();
    }
  };
  /**
   * The older driver's handler manager that the backup's files are routed to (FileTransferState):
   * the older flow's own, or one built once for this manifest.
   */
  public FlavorHandlerManager handlerManager;
  /** The restore estimate; the per-handler estimates are its children. */
  public UsageTracker progress;

  public BackupManifest(Context context, MigrateHelperConnection keys, File backupDir,
      MigrationStats stats, AppDataStorage storage) {
    this.context = context;
    this.keys = keys;
    this.backupDir = backupDir;
    this.stats = stats;
    this.storage = storage;
    if ((Boolean) BackupFlags.enableIosCallLogFlavorInD2dMigrate.get()) {
      items.add(new CallLogRestorer(context, backupDir, stats));
    }
    items.add(new AlarmRestoreHandler(context, backupDir, stats));
    items.add(new IosLauncherMigrator(context, backupDir, stats));
  }

  /** Whether a handler's files count as the photos and videos that may be skipped. */
  public static boolean isIncluded(MediaRestoreHandler handler) {
    return handler.flavorName.equals("photos") || handler.flavorName.equals("videos");
  }

  /**
   * Whether a backup file set holds content of an iPhone backup: the flavors the handlers here
   * restore from it (a guess from the handlers' names).
   */
  public static boolean isIosBackupType(String type) {
    return type.startsWith("ios_") || type.equals("call_logs") || type.equals("music")
        || type.equals("message_attachments");
  }

  /** The bytes the handlers will restore. */
  public long totalSize() {
    long total = 0;
    for (FlavorHandler item : items) {
      total += item.getTotalSize();
    }
    for (MediaRestoreHandler handler : handlers) {
      if (!items.contains(handler)) {
        total += handler.getTotalSize();
      }
    }
    // The files routed to the handler manager are restored by its handlers.
    if (handlerManager != null) {
      total += handlerManager.getEstimatedSize(false);
    }
    return total;
  }

  /** The summary category of a handler: its name, and as entries the paths of the files it indexed. */
  // guess: the category's entries are in no file; the handler's indexed file paths stand for them
  public static RestoreCategoryMessage buildCategory(FlavorHandler item) {
    ProtoBuilder builder = RestoreCategoryMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((RestoreCategoryMessage) builder.instance).name = item.name;
    builder.addAllEntries(new ArrayList<>(item.databaseMap.keySet()));
    return (RestoreCategoryMessage) builder.build();
  }

  /** The summary category of a flavor of the handler manager: its name, and as entries the paths of the files it indexed. */
  public static RestoreCategoryMessage buildCategory(AbstractFlavorHandler handler) {
    ProtoBuilder builder = RestoreCategoryMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((RestoreCategoryMessage) builder.instance).name = handler.flavor;
    List<String> paths = new ArrayList<>(handler.databaseInfos.keySet());
    for (PathEntry entry : handler.wantedFiles) {
      paths.add(entry.originalPath);
    }
    builder.addAllEntries(paths);
    return (RestoreCategoryMessage) builder.build();
  }

  /** The media handlers' files, by their path relative to the media root. */
  public Map<String, FileRecord> entries() {
    Map<String, FileRecord> entries = new LinkedHashMap<>();
    for (MediaRestoreHandler handler : handlers) {
      for (Map.Entry<String, FileRecord> entry : handler.getFiles().entrySet()) {
        entries.putIfAbsent(entry.getKey(), entry.getValue());
      }
    }
    return entries;
  }

  /** Whether an enabled handler wants files from the backup. */
  public boolean needsBackup() {
    return needsDataTransfer() || needsFileTransfer();
  }

  /** Whether files are still to be restored. */
  public boolean hasMoreData() {
    return !pendingItems.isEmpty();
  }

  /** Whether an enabled handler reads databases of the backup. */
  public boolean needsDataTransfer() {
    for (FlavorHandler item : items) {
      if (item.enabled && !item.databaseMap.isEmpty()) {
        return true;
      }
    }
    // guess: the handler manager's database handlers read databases of the backup.
    return handlerManager != null && !handlerManager.databaseHandlers.isEmpty();
  }

  /** Whether an enabled media handler has files to copy. */
  public boolean needsFileTransfer() {
    for (MediaRestoreHandler handler : handlers) {
      if (handler.enabled && handler.getFileCount() > 0) {
        return true;
      }
    }
    return handlerManager != null && handlerManager.getTotalBytes() > 0;
  }

  /** Adds the time spent so far to the restore estimate, after a handler has restored. */
  public void updateProgress() {
    if (progress != null) {
      progress.stop();
    }
  }

  private Set<String> pending() {
    Set<String> pending = new LinkedHashSet<>();
    for (MediaRestoreHandler handler : handlers) {
      for (String path : handler.filesToRestore.keySet()) {
        if (!restoredPaths.contains(path)) {
          pending.add(path);
        }
      }
    }
    // The handler manager's files that are still to be copied.
    if (handlerManager != null) {
      for (String path : handlerManager.getAllPathEntries().keySet()) {
        if (handlerManager.shouldTransfer(path)) {
          pending.add(path);
        }
      }
    }
    return pending;
  }
}
