/*
 * Restores the media files of one backup flavor, tracking them in fileMap, keyed by normalized
 * path. During indexing, addFile and addFilesWithDuplicateCheck fill fileMap and keep fileCount
 * and totalBytes up to date. As files arrive, prepare either hands each file to the subclass
 * through onFileReady or defers it. decryptCachedFiles decrypts the encrypted entries in place.
 * onFileStart and onItemRestoreSuccess add each key to failedKeys and then remove it again.
 * runRestore must come last: it waits for queued work, drops entries that failed or never started,
 * corrects the counts, records a summary and throws if any key is still in failedKeys.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import unnamed.ImmutableList;
import com.google.common.flogger.FluentLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.stream.Collectors;

/** Handler that restores media files from a backup. */
abstract public class AbstractMediaFlavorHandler extends AbstractFlavorHandler {
  public static final FluentLogger logger = FluentLogger.forEnclosingClass();
  public final Semaphore semaphore;
  final File cacheDir;
  protected final FileConflictResolver cacheManager;
  public final ExecutorService executor;
  /**
   * Holds file paths with their futures; when indexFlag is true, runRestore drains this queue in
   * FIFO order and passes each pair to awaitFuture.
   */
  final Queue<Pair<String, Future<?>>> pendingFutures = new ArrayDeque<>();
  /**
   * A LinkedHashMap, so getItemInfos and the insertion-order decryption mode follow the order in
   * which files were added. An entry leaves the map on restore success or in runRestore.
   */
  public final Map<String, PathEntry> fileMap = new LinkedHashMap<>();
  /**
   * Keys of companion files added through addFilesWithDuplicateCheck. They are subtracted from
   * fileCount and, when skipped duplicates are counted, they are not counted as ignored in
   * runRestore.
   */
  private final Set<String> skippedKeys = new HashSet<>();
  /**
   * Keys that prepare has already handled; a second prepare call for the same key is ignored, and
   * isSupportedFile rejects these keys.
   */
  private final Set<String> transferredKeys = new HashSet<>();
  /**
   * A key enters this set in onFileStart and leaves it in onItemRestoreSuccess, so a key still
   * here when runRestore ends belongs to a restore that never succeeded.
   */
  public final Set<String> failedKeys = new HashSet<>();
  public final Set<String> restoredPaths = new HashSet<>();
  /**
   * Remembers the File chosen by getWantedFile for each key, so repeated calls for one path return
   * the same target.
   */
  private final Map<String, File> decryptedFileCache = new HashMap<>();
  public final Set<String> deferredPaths = new HashSet<>();
  /** The album title of each asset that sits in exactly one titled album (PictureRestore reads them from Photos.sqlite). */
  public final Map<String, String> albumMappings = new HashMap<>();
  /**
   * Boxed count, returned through getTypeId; it is lowered for skipped duplicates and for entries
   * that never started.
   */
  private Integer fileCount = 0;
  boolean indexed = false;
  /**
   * The sum of the sizes of all added entries; runRestore subtracts the bytes of entries that
   * never started.
   */
  public long totalBytes = 0L;
  public int skippedCount = 0;
  /**
   * Supplies the async post-processing flag on create(); when true, runRestore waits on
   * pendingFutures before finishing.
   */
  public final ConfigHolder3<Boolean> indexFlag;
  public final ConfigHolder3<Long> restoreFlag;

  public AbstractMediaFlavorHandler(
      Context context,
      String flavor,
      File decryptDirectory,
      File cacheDir,
      List<String> items,
      List<String> databaseFiles,
      IosD2dTargetSideLogger settings,
      ExecutorService executor) {
    super(context, flavor, decryptDirectory, settings, items, databaseFiles);
    indexFlag =
        CollectionUtils.lazy(
            () -> (Boolean) BackupFlags.iosMediaPostProcessingShouldBeAsync.get());
    restoreFlag =
        CollectionUtils.lazy(() -> (Long) BackupFlags.iosPostProcessingTimeoutMillis.get());
    // Bounds the work queue only when both async processing and the queue-limit flag are on; the
    // permit count comes from the queue-size flag, otherwise the field is null.
    this.semaphore =
        indexFlag.create()
                && (Boolean) BackupFlags.iosMediaPostProcessingQueueShouldHaveSizeLimit.get()
            ? new Semaphore((Integer) BackupFlags.iosMediaPostProcessingQueueSizeLimit.get())
            : null;
    // Fails at construction on a null cache directory, rather than later in ensureCacheDir.
    this.cacheDir = Objects.requireNonNull(cacheDir);
    this.executor = executor;
    // Every flavor except "downloads" builds its FileConflictResolver in legacy mode, rooted at
    // decryptDirectory/cacheMediaFiles.
    boolean isLegacy = !flavor.equals("downloads");
    this.cacheManager = new FileConflictResolver(new File(decryptDirectory, "cacheMediaFiles"), settings, isLegacy);
  }

  /** A camera-roll flavor (photos, videos): its files land in DCIM. */
  protected AbstractMediaFlavorHandler(
      Context context,
      String flavor,
      File decryptDirectory,
      List<String> items,
      List<String> databaseFiles,
      IosD2dTargetSideLogger settings,
      ExecutorService executor) {
    this(context, flavor, decryptDirectory, FileUtils.getDcimDirectory(), items, databaseFiles,
        settings, executor);
  }

  /** Waits for the processing of a file to finish. */
  public abstract void awaitFuture(String filePath, Future<?> result) throws InterruptedException;

  /**
   * Receives a file that is ready for restore, from prepare or, right after decryption, from
   * decryptCachedFiles with the decrypted file, its source path and its original size.
   */
  public abstract void onFileReady(PackageStatusProvider work);

  /**
   * Called by onDatabaseCopied with the copied database map, only when that map has entries.
   */
  public abstract void onDatabaseMapReady(Map<String, PathEntry> databaseFileMap);

  @Override
  public final boolean isPendingRestore() {
    return started;
  }

  /**
   * Opens the backup database read-only at the entry's file path; the caller must close the
   * returned database.
   */
  static SQLiteDatabase openDatabase(PathEntry entry) {
    return SQLiteDatabase.openDatabase(
        entry.file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
  }

  @Override
  public final void prepare(PackageStatusProvider work) {
    // Deduplicates by normalized key. The key is recorded before the work is handed on, so a
    // repeated call for the same file returns early.
    String fileName = FileUtils.normalizePath((String) work.dataSource);
    if (transferredKeys.contains(fileName)) {
      logger.atInfo().log("Ignoring onItemTransferred() for %s as it has already been called",
          fileName);
      return;
    }
    transferredKeys.add(fileName);
    PathEntry entry = fileMap.get(fileName);
    // An entry whose enabled flag is set is the kind decryptCachedFiles decrypts. A path missing
    // from fileMap counts as not needing decryption.
    boolean needDecryption = (entry != null && entry.enabled);
    // The file is handed on at once when USB D2D restore is not ready, or when the config allows
    // unencrypted files during shortened indexing and this one needs no decryption. In every other
    // case, only its target path is kept in deferredPaths.
    if (!MigrateUtil.isUsbD2dRestoreReady()
        || (SetupFeatures.instance.getConfig().isRestoreUnencryptedMediaFilesDuringShortenIndexing() && !needDecryption)) {
      onFileReady(work);
      return;
    }

    deferredPaths.add(((File) work.target).getAbsolutePath());
  }

  public int getSkippedCount() {
    return skippedCount;
  }

  @Override
  protected boolean isSupportedFile(String path) {
    // True only for a mapped, non-empty file that has not been transferred and has no copy under
    // the decrypt directory.
    String key = FileUtils.normalizePath(path);
    return fileMap.containsKey(key)
        && fileMap.get(key).size > 0
        && !transferredKeys.contains(key)
        && !hasLocalCopy(key);
  }

  /**
   * A snapshot, in insertion order, of the entries whose enabled flag is set.
   */
  public final ImmutableList<PathEntry> getPendingFiles() {
    return ImmutableList.copyOf(
        fileMap.values().stream().filter(entry -> entry.enabled).collect(Collectors.toList()));
  }

  /**
   * Drops the directories of the path: "DCIM/100APPLE/IMG_0001.JPG" maps to cacheDir/IMG_0001.JPG.
   */
  protected File getLocalFile(PathEntry entry) {
    String path = entry.originalPath;
    return new File(ensureCacheDir(path), getFileName(path));
  }

  /** Ensures that the cache dir exists. */
  protected File ensureCacheDir(String path) {
    // The path argument does not affect the result; the same cacheDir is created if needed and
    // returned. A creation failure becomes a PairingException with code 48.
    try {
      FileUtils.ensureDirectoryExists(cacheDir);
    } catch (FileNotFoundException e) {
      throw new PairingException(
          "Failed to create directory " + cacheDir.getAbsolutePath(),
          e,
          48);
    }
    return cacheDir;
  }

  /** Remembers the album of an asset path (the backup's photo folders). guess: keyed like fileMap. */
  public void addAlbumMapping(String path, String albumTitle) {
    // Uses the same normalization as the fileMap keys; a second call for the same path replaces
    // the title.
    albumMappings.put(FileUtils.normalizePath(path), albumTitle);
  }

  /**
   * "DCIM/a.jpg" becomes "/var/mobile/Media/DCIM/a.jpg"; as a child of the decrypt directory, this
   * resolves to directory/var/mobile/Media/DCIM/a.jpg.
   */
  public String getMediaPath(String path) {
    return new File("/var/mobile/Media", path).getAbsolutePath();
  }

  protected String getFileName(String path) {
    return new File(path).getName();
  }

  public List<String> getItems() {
    return databaseNames;
  }

  /**
   * Returns the live map rather than a copy, so changes made by callers affect this handler.
   */
  public Map<String, PathEntry> getFileMap() {
    return fileMap;
  }

  @Override
  public Map<String, PathEntry> getPathEntries() {
    return fileMap;
  }

  @Override
  public boolean isMediaHandler() {
    return true;
  }

  /** Decrypt cache encrypted files after database map is ready. */
  public void decryptCachedFiles() {
    // Works through fileMap once the database map is ready; nothing happens without entries or a
    // decryptor.
    IosBackupDecryptor decryptor = this.decryptor;

    if (fileMap.isEmpty() || decryptor == null) {
      return;
    }

    long decryptedBytes = 0;
    // The iteration works on a copy of the keys; the feature flag decides between insertion order
    // and hash order.
    Set<String> keys = SetupFeatures.decryptInInsertionOrder()
            ? new LinkedHashSet<>(this.fileMap.keySet())
            : new HashSet<>(this.fileMap.keySet());
    for (String fileName : keys) {
      PathEntry entry = fileMap.get(fileName);
      if (entry == null) {
        logger.atSevere().log("file %s is not existing", fileName);
        continue;
      }
      // Bytes are added before the enabled check, so unencrypted entries still move the progress
      // fraction forward.
      decryptedBytes += entry.size;
      if (!entry.enabled) {
        logger.atInfo().log("file %s is not encrypted", entry.originalPath);
        continue;
      }

      String sourcePath = entry.originalPath;
      File encryptedFile = new File(this.directory, getMediaPath(sourcePath));
      // The fallback to getWantedFile happens only when USB D2D restore is ready; otherwise a
      // missing file is logged and skipped.
      if (!encryptedFile.exists()) {
        if (MigrateUtil.isUsbD2dRestoreReady()) {
          encryptedFile = getWantedFile(sourcePath);
        }
        if (encryptedFile == null || !encryptedFile.exists()) {
          logger.atSevere().log(
              "Encrypted file %s doesn't exist",
              (encryptedFile == null) ? sourcePath : encryptedFile.getAbsolutePath());
          continue;
        }
      }
      File tempFile = null;
      try {
        // Decrypt into a temporary file, then move it over the encrypted file.
        tempFile = createDecryptedTempFile(encryptedFile.getName());

        // A zero-size entry is not decrypted; its temp file is still moved over the encrypted
        // file.
        if (entry.size != 0) {
          decryptor.decryptFile(entry.name, encryptedFile, tempFile);
        }

        logger.atInfo().log("Decrypted file %s", sourcePath);

        // The move must finish first, so onFileReady receives the decrypted content under the
        // original file's path.
        MigrateUtil.moveFile(tempFile, encryptedFile);
        onFileReady(
            new PackageStatusProvider(encryptedFile, sourcePath, entry.originalSize));
        if (restorer != null) {
          // Report progress in proportion to the bytes handled so far.
          float fractionTransferred = (float) decryptedBytes / totalBytes;
          long elapsedMillis =
              (long) (restorer.totalTimeMs * fractionTransferred);
          restorer.add(elapsedMillis);
        }
      } catch (IOException | IosBackupException e) {
        // On failure the temp file is removed and the loop goes on; the entry stays in fileMap.
        if (tempFile != null) {
          tempFile.delete();
        }
        logger
            .atWarning()
            .log("Decrypting or moving file %s failed", encryptedFile.getAbsolutePath());
      }
    }
  }

  public final void onDatabaseCopied() {
    // Forwards the copied database map only when it has entries; otherwise it only logs a warning.
    Map<String, PathEntry> map = this.databaseInfos;
    if (!map.isEmpty()) {
      onDatabaseMapReady(map);
    } else {
      logger.atWarning().log("Database map is null or empty.");
    }
  }

  /** Adds the main file and then its other files, unless the base handler already took it. */
  protected final boolean addFilesWithDuplicateCheck(
      PathEntry entry, ImmutableList<PathEntry> otherFiles) {
    // If the base handler accepts the file, it returns true at once, without fileMap or the
    // duplicate-size check.
    boolean result = super.addFile(entry);
    if (!result) {
      if (!addSingleMediaFile(entry)) {
        return false;
      }

      // Runs only after the main file was added, so the duplicate size is counted once per main
      // file.
      setPossibleDuplicateIosPhotoVideoSize(entry, otherFiles);

      for (PathEntry f : otherFiles) {
        // The key is marked skipped before it is added, so in the non-incremental count the
        // companion adds to fileMap.size() and skippedKeys.size() alike and fileCount stays the
        // same. A failure returns false and keeps the companions added so far.
        skippedKeys.add(FileUtils.normalizePath(f.originalPath));
        if (!addSingleMediaFile(f)) {
          return false;
        }
      }
      return true;
    }
    return result;
  }

  /** Check and set MigrationState's possible duplicate photo, screenshot and video files size */
  private void setPossibleDuplicateIosPhotoVideoSize(
      PathEntry entry, ImmutableList<PathEntry> otherFiles) {
    // Acts only during restore-anytime, for image or video flavors, when a migrate state exists
    // with connection mode 1.
    if (MigrateUtil.isRestoreAnytime()) {
      boolean isImageVideo =
          flavor.equals("photos")
              || flavor.equals("live_photos")
              || flavor.equals("burst_photos")
              || flavor.equals("screenshots")
              || flavor.equals("videos");

      if (!isImageVideo) {
        return;
      }

      Optional<D2dMigrateState> instanceOpt = D2dMigrateState.findInstance();

      if (instanceOpt.isEmpty()
          || D2dMigrateState.getInstanceConnectionMode() != 1) {
        return;
      }

      D2dMigrateState instance = instanceOpt.get();
      File localFile = getLocalFile(entry);
      Set<File> localFiles = cacheManager.findCandidates(localFile);
      if (!localFiles.isEmpty()) {

        for (File file : localFiles) {
          // The first cached candidate whose modified time falls in the same second as the
          // backup's adds the sizes of the entry and all its companions to the duplicate size,
          // then the search stops.
          if (FileConflictResolver.isSameSecond(
              file.lastModified(), entry.modifiedDate != null ? entry.modifiedDate.getTime() : null)) {
            logger.atInfo().log("Local file has same metadata: %s ", localFile);
            instance.addDuplicateSize(entry.size);

            for (PathEntry f : otherFiles) {
              instance.addDuplicateSize(f.size);
            }
            return;
          }
        }
      }
    }
  }

  private boolean addSingleMediaFile(PathEntry entry) {
    String path = entry.originalPath;
    String key = FileUtils.normalizePath(path);
    // Rejects keys already present and database files, so the first entry added for a path wins.
    if (!fileMap.containsKey(key) && !isDatabaseFile(FileUtils.normalizePath(path))) {
      fileMap.put(FileUtils.normalizePath(path), entry);
      // Message attachments and downloads are counted one by one when incremental counting is
      // on; otherwise the count is the number of main files in fileMap.
      fileCount =
          MigrateUtil.isIncrementalCountEnabled()
                  && (flavor.equals("message_attachments")
                      || flavor.equals("downloads"))
              ? fileCount + 1
              : fileMap.size() - skippedKeys.size();
      this.totalBytes += entry.size;
      logger
          .atInfo()
          .log(
              "(%s)File added: %s (%s, %d) %b",
              flavor, path, entry.name, entry.size, entry.enabled);
      return true;
    } else {
      logger.atInfo().log("Skipped file: %s (%s, %d)", path, entry.name, entry.size);
      return false;
    }
  }

  /** Returns true if the file for {@code key} already exists on the device. */
  public final boolean hasLocalCopy(String key) {
    // An unmapped key returns false.
    PathEntry entry = fileMap.get(key);
    if (entry != null) {
      // Look for the local file in two possible locations:
      File localIosFile =
          new File(this.directory.getAbsolutePath(), getMediaPath(entry.originalPath));
      // The second location uses the normalized key instead of the original path.
      File localFile = new File(this.directory.getAbsolutePath(), getMediaPath(key));
      return localIosFile.exists() || localFile.exists();
    }
    return false;
  }

  /**
   * Handles a successful restore.
   *
   * <p>It sets the modified time of the file to the one from the backup and records the file as
   * restored.
   */
  final void onItemRestoreSuccess(PackageStatusProvider work) {
    String path = (String) work.dataSource;
    // Database files are not marked restored and stay in fileMap.
    if (isDatabaseFile(path)) {
      return;
    }
    settings.markRestored(flavor, work.limit);
    File file = null;
    String key = FileUtils.normalizePath(path);
    PathEntry entry = fileMap.get(key);
    if (entry != null) {
      file = (File) work.target;
      Date created = entry.modifiedDate;
      // The backup time is applied only when it is positive and the file exists; a failed set
      // raises the settings counter without stopping the restore.
      if (created != null && created.getTime() > 0 && file.exists()) {
        if (!file.setLastModified(created.getTime())) {
          settings.incrementCount();
          logger.atSevere().log("Failed to set last modified for %s", key);
        }
      }
    }

    file = (File) work.target;

    // Only restore-anytime and downloads check the cache manager. A cached move replaces the file
    // with its destination. Any result other than not-cached or moved drops the file, and a
    // skip-by-duplicate result also lowers fileCount.
    if (MigrateUtil.isRestoreAnytime() || flavor.equals("downloads")) {

      // Check the file against already cached files.
      Preconditions result = cacheManager.findAndMoveIfCached(file);
      if (result instanceof FileNotCachedResult) {
        // The file isn't duplicate, can just return same file.
      } else if (result instanceof SuccessResult2) {
        file = ((SuccessResult2) result).destination;
      } else {
        if (result instanceof SkipByDuplicateResult) {
          fileCount--;
          if (SetupFeatures.countSkippedDuplicates()) {
            skippedCount++;
          }
        }
        file = null;
      }
    }

    if (file != null) {
      logger.atInfo().log("Restored File %s to %s", path, file.getAbsolutePath());
      restoredPaths.add(file.getAbsolutePath());

      // Record restore progress
      setTransferredCount(1);
    }
    // Runs whatever the cache result, so a dropped duplicate still leaves both failedKeys and
    // fileMap.
    failedKeys.remove(key);
    fileMap.remove(key);
  }

  /** This marks the start of restoring a file. */
  @Override
  protected final void onFileStart(String path) {
    // Records step 87 for the flavor for every started file, mapped or not.
    settings.recordStep(flavor, 87, 0L);
    String key = FileUtils.normalizePath(path);
    // The key is marked failed until onItemRestoreSuccess clears it.
    if (fileMap.containsKey(key)) {
      failedKeys.add(key);
    }
  }

  @Override
  public void beforeRestore() {
    // The base handler's pending files are decrypted before the cached ones.
    super.decryptPendingFiles();
    decryptCachedFiles();
  }

  @Override
  public void onIndexFinished() {
    super.decryptPendingFiles();

    // At INFO level, log the list of files to restore.
    boolean shouldShowDebugInfo = logger.atInfo().isEnabled();
    if (shouldShowDebugInfo) {
      logger.atInfo().log("(%s) Files to restore:", flavor);
      for (Map.Entry<String, PathEntry> entry : fileMap.entrySet()) {
        logger
            .atInfo()
            .log(" %s %s", entry.getKey(), entry.getValue());
      }
    }
  }

  @Override
  public void runRestore() throws InterruptedException {
    // With async processing, every queued future is awaited before the counts below are read.
    boolean async = indexFlag.create();
    if (async) {
      while (!pendingFutures.isEmpty()) {
        Pair<String, Future<?>> pending = pendingFutures.poll();
        awaitFuture(pending.first, pending.second);
      }
    }

    logger.atInfo().log("%s, Files restored %d", flavor, restoredPaths.size());
    // Restored paths are passed to the media scanner only on Android versions below Q.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      String[] pathsToIndex = restoredPaths.toArray(new String[restoredPaths.size()]);
      MediaScannerConnection.scanFile(context, pathsToIndex, /*mimetypes=*/ null, null);
    }

    // Drop the files whose path is in failedKeys from fileMap and count the rest.
    int numIgnoredFiles = 0;
    long ignoredBytes = 0;
    // Files in fileMap but ignored to add during indexing.
    long fileMapFilesBytes = 0;
    int fileMapFiles = 0;
    for (Iterator<Map.Entry<String, PathEntry>> it = fileMap.entrySet().iterator();
        it.hasNext(); ) {
      Map.Entry<String, PathEntry> entry = it.next();
      PathEntry pathEntry = entry.getValue();
      if (failedKeys.contains(entry.getKey())) {
        // Only zero-size failed entries count as ignored. Every failed entry is removed from
        // fileMap, but its key stays in failedKeys and logRestoreFailures throws for it.
        if (pathEntry.size == 0) {
          if (!SetupFeatures.countSkippedDuplicates() || !skippedKeys.contains(entry.getKey())) {
            numIgnoredFiles++;
          }
          ignoredBytes += pathEntry.originalSize;
        }
        // Remove files that failed restore or ignored.
        it.remove();
      } else {
        // Entries never started are counted here; they stay in fileMap and adjust the totals
        // below.
        fileMapFiles++;
        fileMapFilesBytes += pathEntry.originalSize;
        logger
            .atInfo()
            .log("Files that didn't exist (should be 0): %s %s", entry.getKey(), pathEntry);
      }
    }
    logger.atInfo().log("%s Files ignored %d", flavor, numIgnoredFiles);

    // For example, with fileCount 10 and 2 unstarted entries totalling 3000 bytes, fileCount
    // becomes 8, totalBytes falls by 3000, and the total count is set to 8.
    if (fileMapFilesBytes > 0) {
      fileCount -= fileMapFiles;
      totalBytes -= fileMapFilesBytes;
      setTotalCount(getTypeId());
      logger
          .atSevere()
          .log("(%s) got %d extra files in indexing that didn't exist", flavor, fileMapFiles);
    }

    // Update the stored local item count for this flavor.
    if (MigrateUtil.isRestoreAnytime()) {
      // Live photos, burst photos and screenshots keep their stored local item count unchanged.
      boolean isNonLiveItems =
          !flavor.equals("live_photos")
              && !flavor.equals("burst_photos")
              && !flavor.equals("screenshots");

      if (isNonLiveItems) {
        Integer itemCount = null;
        BackupState backupState = BackupState.getInstance(context);
        String state = (String) getFlavorName().get();
        // With skipped duplicates counted, the stored count drops by skippedCount: 40 stored and 3
        // skipped give 37. This happens only if the flavor already has iCloud items or some files
        // were ignored.
        if (SetupFeatures.countSkippedDuplicates() && getSkippedCount() > 0) {
          if (backupState.hasIcloudItems(state) || numIgnoredFiles > 0) {
            int localItemCount =
                SettingsUtils.getVersionedInt(
                    backupState.context, "has_icloud_items_local_items_".concat(state), 0);
            itemCount = localItemCount - getSkippedCount();
            logger
                .atInfo()
                .log("Updated localItemsCount from %d to %d", localItemCount, itemCount);
          }
        } else if (!SetupFeatures.countSkippedDuplicates() && numIgnoredFiles > 0) {
          // The count becomes fileCount minus ignored files, and the stored iCloud item flag is set.
          itemCount = getTypeId() - numIgnoredFiles;
          backupState.markIcloudItems(state);
        }
        if (itemCount != null) {
          backupState.setIcloudLocalItems(state, itemCount);
        }
      }
    }

    // The summary uses the corrected fileCount and totalBytes, minus the ignored files and their
    // original bytes.
    settings.recordSummary(flavor, getTypeId() - numIgnoredFiles, totalBytes - ignoredBytes);
    // Runs after the summary is recorded, so a failure exception still leaves the summary in
    // place.
    logRestoreFailures();
  }

  private void logRestoreFailures() {
    Set<String> remainingKeys = this.failedKeys;
    // Any key left in failedKeys ends the restore with a MuxException of code 3 that gives how
    // many keys remain.
    if (!remainingKeys.isEmpty()) {
      logger
          .atSevere()
          .log("(%s) Files that failed to restore: %d", flavor, remainingKeys.size());
      if (logger.atInfo().isEnabled()) {
        logger
            .atInfo()
            .log("(%s) Files that failed to restore:", flavor);
        for (String key : remainingKeys) {
          logger.atInfo().log(" %s", key);
        }
      }
      throw new MuxException(
          flavor + " not fully restored. Items left: " + remainingKeys.size(),
          3);
    }
  }

  @Override
  public boolean addFile(PathEntry file) {
    // A single file has no companions.
    return addFilesWithDuplicateCheck(file, ImmutableList.of());
  }

  @Override
  public boolean isWanted(String path) {
    // A path is also wanted when it is a key in fileMap, even if the base handler declines it.
    return super.isWanted(path) || fileMap.containsKey(FileUtils.normalizePath(path));
  }

  @Override
  public File getWantedFile(String path) {
    // The base handler's file wins; otherwise one cache file is chosen per key and remembered.
    // Legacy flavors get a unique file, while restore-anytime and downloads get a cached one.
    File file = super.getWantedFile(path);
    if (file == null) {
      File targetFile = new File(ensureCacheDir(path), getFileName(path));
      String key = FileUtils.normalizePath(path);
      if (decryptedFileCache.containsKey(key)) {
        file = decryptedFileCache.get(key);
      } else {
        if (!MigrateUtil.isRestoreAnytime() && !flavor.equals("downloads")) {
          file = cacheManager.uniqueFile(targetFile);
        } else {
          file = cacheManager.cacheFile(targetFile);
        }
        decryptedFileCache.put(key, file);
      }
    }
    return file;
  }

  @Override
  public int getTypeId() {
    // Returns the current fileCount rather than a type constant.
    return fileCount;
  }

  @Override
  public final long getTotalBytes() {
    // Computed fresh on each call from the enabled entries that isSupportedFile still accepts;
    // unlike the totalBytes field, it shrinks as files are transferred.
    return getPendingFiles().stream()
        .filter(entry -> isSupportedFile(entry.originalPath))
        .mapToLong(entry -> entry.size)
        .sum();
  }

  @Override
  public long getTransferredBytes() {
    // Reports the scaled totalBytes field only when USB D2D restore is ready, and 0 otherwise.
    return MigrateUtil.isUsbD2dRestoreReady()
        ? MigrateUtil.scaleSize(totalBytes, TransferFlags.sizeScale())
        : 0;
  }

  @Override
  public List<TransportSnapshot> getItemInfos() {
    List<TransportSnapshot> result = new ArrayList<>();
    int i = 0;
    for (Map.Entry<String, PathEntry> entry : fileMap.entrySet()) {
      // One snapshot per entry, in map order, with reason "0", "1", and so on, the entry size as
      // start time and the proto as payload.
      result.add(
          (TransportSnapshot) TransportSnapshot.builder()
              .setReason(Integer.toString(i++))
              .setStartTime(entry.getValue().size)
              .setPayload(toProto(entry.getValue()))
              .build());
    }
    return result;
  }

  public static DeviceBackupInfoProto toProto(PathEntry pathEntry) {
    // The original path goes in the device name, and the modified time in milliseconds goes in
    // size, or 0 when there is no date.
    return (DeviceBackupInfoProto) DeviceBackupInfoProto.builder()
        .setDeviceName(pathEntry.originalPath)
        .setSize(pathEntry.modifiedDate == null ? 0 : pathEntry.modifiedDate.getTime())
        .build();
  }

  @Override
  public void reset() {
    // Clears the resolver caches, fileMap, skippedKeys and the counters; failedKeys,
    // transferredKeys, restoredPaths and decryptedFileCache keep their contents.
    super.reset();
    cacheManager.fileNameCache.reset();
    cacheManager.siblingCache.reset();
    cacheManager.originalFiles.clear();
    cacheManager.directoryListings.clear();
    ((Map) cacheManager.fileKeys.target).clear();
    fileMap.clear();
    skippedKeys.clear();
    totalBytes = 0;
    fileCount = 0;
    indexed = false;
  }

  public static Set<String> splitToSet(String extraPaths) {
    // A null or empty string gives an immutable empty set; otherwise the split is on commas with
    // no trimming, so "a, b" gives {"a", " b"}.
    if (TextUtils.isEmpty(extraPaths)) {
      return Collections.emptySet();
    }
    return new HashSet<>(Arrays.asList(extraPaths.split(",")));
  }
}
