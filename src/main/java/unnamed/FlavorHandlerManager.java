package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The flavor handlers of one iPhone migration over the cable, and the routing of the backup's files
 * to them. Indexing offers every file the device lists to the handlers ({@link #recordFile}); a
 * handler keeps the databases and files it wants. The transfer then copies the wanted files
 * ({@link #shouldTransfer}, {@link #getTargetFile}) and hands each copied file back to its handler
 * ({@link #onFileCopied}); files that could not be copied are marked failed.
 */
public final class FlavorHandlerManager {
  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/FlavorHandlerManager");

  /** The sub-settings of the "settings" flavor, in the order the failure dialog lists them. */
  public static final ImmutableList<String> IOS_SUBSETTING_FLAVORS = ImmutableList.of(
      "ios_alarm", "ios_screen_timeout", "ios_font_size", "ios_launcher", "ios_wallpaper",
      "ios_wifi");

  public final Context context;
  /** Where the handlers keep the files copied from the device. */
  public final File restoreDir;
  public final IosD2dTargetSideLogger reporter;
  public final AppDataStorage storage;
  /** Every handler, in the order they restore. App data handlers are added while apps are read. */
  public final List<AbstractFlavorHandler> flavorHandlers = new ArrayList<>();
  /** The handlers that read databases of the backup, which indexing waits for. */
  public final List<AbstractFlavorHandler> databaseHandlers = new ArrayList<>();
  /** App data handlers by app id. */
  public final Map<String, AppDataFlavorHandler> appDataHandlers = new HashMap<>();
  public final AppsFlavorHandler appFetchHandler;
  public final DownloadRestoreHandler downloadRestore;
  public final CachingStrategy cachingStrategy;
  private final PictureRestore pictureRestore;
  /** Set once a file is skipped for lack of storage. */
  public boolean insufficientStorage;
  private final Set<String> failedPaths = new HashSet<>();
  private final Set<String> copiedPaths = new HashSet<>();
  /** The Messages app's client that the messages restorer hands the restored database to (null when none). */
  public final ResourceWrapper messagesClient;

  public FlavorHandlerManager(Context context, MigrateHelperConnection helperConnection,
      File restoreDir, IosD2dTargetSideLogger reporter, AppDataStorage storage,
      MetricsEventWriter metricsEventWriter, ResourceWrapper messagesClient) {
    this.context = context;
    this.restoreDir = restoreDir;
    this.reporter = reporter;
    this.storage = storage;
    this.messagesClient = messagesClient;
    this.cachingStrategy = new CachingStrategy(new File(restoreDir, "cache"));
    ExecutorService mediaExecutor = Executors.newSingleThreadExecutor();

    VideoRestore videoRestore = new VideoRestore(context, restoreDir, reporter, mediaExecutor);
    LivePhotoRestore livePhotoRestore =
        new LivePhotoRestore(context, restoreDir, reporter, mediaExecutor);
    BurstPhotoRestore burstPhotoRestore = new BurstPhotoRestore(context, restoreDir, reporter,
        mediaExecutor, metricsEventWriter, FileUtils.getDcimDirectory());
    ScreenshotRestore screenshotRestore =
        new ScreenshotRestore(context, restoreDir, reporter, mediaExecutor);
    pictureRestore = new PictureRestore(context, restoreDir, reporter, mediaExecutor,
        videoRestore, livePhotoRestore, burstPhotoRestore, screenshotRestore, cachingStrategy);
    flavorHandlers.add(pictureRestore);
    flavorHandlers.add(videoRestore);
    flavorHandlers.add(livePhotoRestore);
    flavorHandlers.add(burstPhotoRestore);
    flavorHandlers.add(screenshotRestore);
    downloadRestore = new DownloadRestoreHandler(context, restoreDir, reporter, mediaExecutor);
    flavorHandlers.add(downloadRestore);

    if ((Boolean) BackupFlags.enableIosCallLogFlavorInD2dMigrate.get()) {
      flavorHandlers.add(new CallLogRestore(context, restoreDir, reporter));
    }
    if ((Boolean) BackupFlags.enableIosCalendarFlavorInD2dMigrate.get()) {
      flavorHandlers.add(new CalendarRestore(context, restoreDir,
          new CalendarExporter(context, reporter), reporter));
    }
    if ((Boolean) BackupFlags.enablePixelmigrateIosMessages.get()) {
      flavorHandlers.add(new AndroidMessagesRestorer(context, restoreDir, reporter, messagesClient));
      flavorHandlers.add(new MessageAttachmentsRestore(context, restoreDir, reporter, mediaExecutor));
    }

    // The settings flavor restores its sub-settings, each of which is also a flavor of its own.
    List<AbstractFlavorHandler> subSettings = new ArrayList<>();
    if ((Boolean) BackupFlags.enableIosWallpaperFlavorInD2dMigrate.get()) {
      subSettings.add(new WallpaperRestore(context, restoreDir, reporter));
    }
    subSettings.add(new ScreenTimeoutRestore(context, restoreDir, reporter));
    subSettings.add(new FontSizeRestore(context, restoreDir, reporter));
    subSettings.add(new LauncherRestore(context, restoreDir, reporter));
    subSettings.add(new IosWifiRestore(context, restoreDir, reporter));
    flavorHandlers.addAll(subSettings);
    flavorHandlers.add(new SettingRestore(context, restoreDir, reporter, GuavaImmutableList.o(subSettings)));

    appFetchHandler = new AppsFlavorHandler(context, restoreDir, reporter);
    if ((Boolean) BackupFlags.enableIosAppMatchingInD2dMigrate.get()) {
      flavorHandlers.add(appFetchHandler);
    }

    for (AbstractFlavorHandler handler : flavorHandlers) {
      if (!handler.databaseNames.isEmpty()) {
        databaseHandlers.add(handler);
      }
    }
  }

  /** Whether a media handler restores anything: the photos and videos flavors follow their flag. */
  public static boolean isEnabled(AbstractMediaFlavorHandler handler) {
    return !handler.flavor.equals("photos") && !handler.flavor.equals("videos")
        || (Boolean) BackupFlags.enablePhotosAndVideosFlavorInD2dMigrate.get();
  }

  // guess: written from DeviceLinkMessageProcessor's copy-halt check: a media handler follows its
  // flag (isEnabled), any other handler always restores.
  /** Whether the handler restores anything. */
  public static boolean isSupported(AbstractFlavorHandler handler) {
    return !(handler instanceof AbstractMediaFlavorHandler)
        || isEnabled((AbstractMediaFlavorHandler) handler);
  }

  /**
   * Offers a file that the device lists to every handler; each handler that wants it keeps an
   * entry of its own.
   */
  public void recordFile(String name, String originalPath, long size, boolean encrypted) {
    for (AbstractFlavorHandler handler : flavorHandlers) {
      if (handler.isWanted(originalPath)) {
        handler.addFile(new PathEntry(name, originalPath, null, size, encrypted, null));
      }
    }
  }

  /** Whether any handler wants the file at this path. */
  public boolean shouldCopy(String path) {
    return ownerOf(path) != null;
  }

  /** Whether the file is still to be copied: wanted, not failed and not copied yet. */
  public boolean shouldTransfer(String path) {
    return shouldCopy(path) && !failedPaths.contains(path) && !copiedPaths.contains(path);
  }

  /** Where the file is copied to; null when no handler wants it. */
  public File getTargetFile(String path) {
    for (AbstractFlavorHandler handler : flavorHandlers) {
      PathEntry entry = entryOf(handler, path);
      if (entry != null && entry.file != null) {
        return entry.file;
      }
    }
    AbstractFlavorHandler owner = ownerOf(path);
    return owner == null ? null : owner.getWantedFile(path);
  }

  /** Whether the file is already on this device. */
  public boolean isCached(String path) {
    return copiedPaths.contains(path);
  }

  public void markFailed(String path) {
    if (failedPaths.add(path)) {
      LOGGER.warn("File could not be copied: %s", path);
    }
  }

  /** A file skipped because the device lacks the storage for it. */
  public void onInsufficientStorage(String path) {
    markFailed(path);
  }

  /** Hands a copied file to the handler that wants it. */
  public void onFileCopied(String path, File file, long size) {
    copiedPaths.add(path);
    failedPaths.remove(path);
    for (AbstractFlavorHandler handler : flavorHandlers) {
      PathEntry entry = entryOf(handler, path);
      if (entry != null) {
        entry.file = file;
        entry.size = size;
        handler.onFileStart(path);
      }
    }
  }

  public void logFileTransfer(String directory, String path, long bytes, boolean encrypted) {
    LOGGER.info("Received %s/%s (%d bytes, encrypted: %b)", directory, path, bytes, encrypted);
  }

  /** The entries of every handler, by the file's path on the device. */
  public Map<String, PathEntry> getAllPathEntries() {
    Map<String, PathEntry> entries = new LinkedHashMap<>();
    for (AbstractFlavorHandler handler : flavorHandlers) {
      for (PathEntry entry : handler.databaseInfos.values()) {
        entries.putIfAbsent(entry.originalPath, entry);
      }
      for (PathEntry entry : handler.wantedFiles) {
        entries.putIfAbsent(entry.originalPath, entry);
      }
    }
    return entries;
  }

  /** The bytes still to copy. */
  public long getTotalBytes() {
    long total = 0;
    for (PathEntry entry : getAllPathEntries().values()) {
      if (shouldTransfer(entry.originalPath) && entry.size > 0) {
        total += entry.size;
      }
    }
    return total;
  }

  /** The bytes the handlers will restore, with the bytes still to copy when asked for. */
  public long getEstimatedSize(boolean withTransfer) {
    long total = 0;
    for (AbstractFlavorHandler handler : flavorHandlers) {
      total += handler.getTotalBytes();
    }
    return withTransfer ? total + getTotalBytes() : total;
  }

  /** The bytes of the photo and video flavors. */
  public long getTotalSize() {
    long total = 0;
    for (AbstractFlavorHandler handler : flavorHandlers) {
      if (handler instanceof AbstractMediaFlavorHandler) {
        total += handler.getTotalBytes();
      }
    }
    return total;
  }

  /** The bytes of the videos of live photos, which the photos flavor counts. */
  public long getLivePhotoVideoSize() {
    return pictureRestore.livePhotoVideoSize;
  }

  /** The handler that wants the file, by its path on the device or its name in the backup. */
  private AbstractFlavorHandler ownerOf(String path) {
    for (AbstractFlavorHandler handler : flavorHandlers) {
      if (handler.isWanted(path) || entryOf(handler, path) != null) {
        return handler;
      }
    }
    return null;
  }

  private static PathEntry entryOf(AbstractFlavorHandler handler, String path) {
    PathEntry entry = handler.databaseInfos.get(path);
    if (entry != null) {
      return entry;
    }
    for (PathEntry database : handler.databaseInfos.values()) {
      if (path.equals(database.name)) {
        return database;
      }
    }
    for (PathEntry wanted : handler.wantedFiles) {
      if (path.equals(wanted.originalPath) || path.equals(wanted.name)) {
        return wanted;
      }
    }
    return null;
  }
}
