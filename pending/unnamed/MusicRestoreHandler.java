/*
 * Restores music from an iOS backup by reading the iTunes MediaLibrary SQLite database, recording
 * per-file tag metadata, and deciding where each restored file is written. onDatabaseMapReady runs
 * the library query once, stores each accepted row in pendingFiles and queues it to this handler,
 * or hands it to fileSink when its extension is forced. getWantedFile and ensureCacheDir later
 * read pendingFiles, so the database must be parsed before the media files arrive. onFileReady
 * then submits post-processing to the executor, limited by an optional semaphore, and either keeps
 * the future or waits on it at once through awaitFuture.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Restore music files.
 */
public final class MusicRestoreHandler extends AbstractMediaFlavorHandler {

  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore");

  // Metadata for music files mapped by file path.
  public final Map pendingFiles = new HashMap<>();

  public final MusicTagState tagState = new MusicTagState();
  /**
   * Extensions parsed from the video extension flag; a row matching one goes to fileSink before
   * allowedPaths is consulted.
   */
  private final Set forcedPaths;
  private final MediaFlavorHandler fileSink;
  /**
   * Extensions parsed from the music extension flag; consulted only when noFilterSet is false.
   */
  private final Set allowedPaths;
  private final boolean useTypeDirectories;
  /**
   * Maps the media_type column to a target directory: 8 to this.destinationDir and 4 to the public
   * podcasts folder.
   */
  private final SparseArray directoryByType;
  private final boolean organizeByTags;
  /**
   * True when the music extension flag is null or empty, which turns extension filtering off.
   */
  private final boolean noFilterSet;
  private final ProxyHolder pathSanitizer;

  public MusicRestoreHandler(Context context, File cacheFolder, MigrateSession settings,
                      MediaFlavorHandler fileSink, ExecutorService executor) {
    // The two listed paths are the library database and its -wal file; onDatabaseMapReady looks up
    // the first by this same string.
    super(context, "music", cacheFolder,
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
        GuavaImmutableList.r(
            "/iTunes_Control/iTunes/MediaLibrary.sqlitedb",
            "/iTunes_Control/iTunes/MediaLibrary.sqlitedb-wal"),
        RegularImmutableList.a,
        settings,
        executor);
    this.pathSanitizer = new ProxyHolder<>((byte[]) null, (byte[]) null);
    this.fileSink = fileSink;
    this.directoryByType = new SparseArray<>();
    this.directoryByType.put(8, this.destinationDir);
    this.directoryByType.put(4, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS));
    this.organizeByTags = (Boolean) MigrateFlags.iosMusicEnableFilesRenaming.get();
    this.useTypeDirectories = (Boolean) MigrateFlags.iosMusicChooseDirectoryByMediaType.get();
    FlagValue fileExtsFilterFlag = MigrateFlags.iosMediaLibraryMusicEnabledFileExtsCsv;
    this.noFilterSet = TextUtils.isEmpty((CharSequence) fileExtsFilterFlag.get());
    // This allows all file extensions to be processed if filter flag is not set.
    this.allowedPaths  = parseFilterList((String) fileExtsFilterFlag.get());

    // Forced extensions come from the video extension flag, not the music one.
    String forcedExtsString = (String) MigrateFlags.iosMediaLibraryVideoEnabledFileExtsCsv.get();
    this.forcedPaths = parseFilterList(forcedExtsString);
  }

  /**
   * With type directories off this defers to the base class. With them on, the item must already
   * be in pendingFiles; its mediaType picks the folder, so 4 gives podcasts, while a type with no
   * entry, such as 2, falls back to the folder stored under 8.
   */
  @Override
  protected final File ensureCacheDir(String itemOriginalPath) {
    File useFolder;
    if (!this.useTypeDirectories) {
      useFolder = super.ensureCacheDir(itemOriginalPath);
    } else {
      useFolder = (File)this.directoryByType.get(((MusicMetadata) this.pendingFiles.get(itemOriginalPath)).mediaType);
      if (useFolder == null) {
        useFolder = (File)this.directoryByType.get(8);
      }
    }

    return useFolder;
  }

  /**
   * A failed post-processing step is logged with the item path and swallowed, so it does not fail
   * the restore; interruption still propagates to the caller.
   */
  @Override
  public final void awaitFuture(String itemOriginalPath, Future postProcessingFuture) throws InterruptedException {
    try {
      postProcessingFuture.get();
    } catch (ExecutionException exception) {
      LOGGER.d().withCause(exception).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "awaitAndHandlePostProcessingResult", 156, "MusicRestore.java").log("Error adding metadata to music file: %s", itemOriginalPath);
    }
  }

  @Override
  public final void onDatabaseMapReady(Map databaseMap) {
    // Runs at most once, because the finally block sets databasesParsed even when reading fails,
    // so a failed read is never retried.
    if (this.databasesParsed) {
      LOGGER.c().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "queryMediaDatabases", 176, "MusicRestore.java").log("iOS music database is already parsed");
      return;
    }
    // Returns before the try, so databasesParsed stays false and a later call that includes the
    // database can still parse it.
    if (!databaseMap.containsKey("/iTunes_Control/iTunes/MediaLibrary.sqlitedb")) {
      LOGGER.c().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "queryMediaDatabases", 181, "MusicRestore.java").log("iOS music database does not exist.");
      return;
    }
    boolean silentlySkipProtected = (Boolean) MigrateFlags.iosMusicSilentlySkipProtected.get();
    boolean skipProtected = (Boolean) MigrateFlags.iosMusicSkipProtected.get();

    PathEntry musicDatabaseEntry = (PathEntry) databaseMap.get("/iTunes_Control/iTunes/MediaLibrary.sqlitedb");

    try {
      SQLiteDatabase database = openDatabase(musicDatabaseEntry);

      try {
        // Left joins keep items that lack artist, album or store rows; the column order fixes the
        // positional indexes 0 to 10 read below, so reordering the select breaks them.
        String query = "select title, item_artist, album, album_year, album_artist, track_number,\n" +
            "path, location, file_size, is_protected, media_type from item_extra ie\n" +
            "left join item i on ie.item_pid = i.item_pid\n" +
            "left join item_artist ia on ia.item_artist_pid = i.item_artist_pid\n" +
            "left join album a on i.album_pid = a.album_pid\n" +
            "left join album_artist aa on aa.album_artist_pid = a.album_artist_pid\n" +
            "left join base_location bl on i.base_location_id = bl.base_location_id\n" +
            "left join item_store ist on ist.item_pid = i.item_pid\n" +
            "where   location <> '' and not (location is null) and path <> '' and not" +
            " (path is null)";

        Cursor cursor = database.rawQuery(query, null);

        try {
          // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
          // never runs.
          for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            MusicMetadata metadata = new MusicMetadata(0);
            metadata.path = cursor.getString(6);
            metadata.location = cursor.getString(7);
            // path is a base directory and location a file name within it; for example path
            // "/Music/F01" and location "AB.mp3" join to "/Music/F01/AB.mp3", which keys
            // pendingFiles.
            if (metadata.path != null && metadata.location != null) {
              String originalPath = (new File(metadata.path, metadata.location)).getAbsolutePath();
              metadata.absolutePath = originalPath;
              // media_type is read only when ensureCacheDir will use it.
              if (this.useTypeDirectories) {
                metadata.mediaType = cursor.getInt(10);
              }
              metadata.title = cursor.getString(0);
              metadata.artist = cursor.getString(1);
              metadata.album = cursor.getString(2);
              metadata.year = cursor.getString(3);
              metadata.albumArtist = cursor.getString(4);
              metadata.trackNumber = cursor.getString(5);
              // This value is what the forced and allowed extension sets are compared against.
              String fileExtension = MigrateUtil.getMimeType(metadata.absolutePath);

              long fileSize;
              boolean useFile;
              Integer protectedFlag;
              if (cursor.isNull(9)) {
                protectedFlag = null;
              } else {
                protectedFlag = cursor.getInt(9);
              }

              // Despite its name, useFile is true when the row is protected, meaning is_protected
              // is non-null and non-zero; a null column counts as unprotected.
              useFile = protectedFlag != null && protectedFlag != 0;
              if (skipProtected && useFile) {
                LOGGER.e().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "queryMediaDatabases", 219, "MusicRestore.java").log("Skipping file %s because it is protected: %d", metadata.absolutePath, protectedFlag);
                // With the silent flag the protected row is dropped entirely; otherwise it
                // continues with size 0 instead of its file_size.
                if (silentlySkipProtected) {
                  continue;
                }

                fileSize = 0L;
              } else {
                fileSize = cursor.getLong(8);
              }

              PathEntry musicPathEntry = new PathEntry(metadata.absolutePath, metadata.absolutePath, null, fileSize, false, null);
              // Forced rows never enter pendingFiles, so this handler's tag naming and type
              // directories do not apply to them.
              if (this.forcedPaths.contains(fileExtension)) {
                this.fileSink.addFile(musicPathEntry);
              } else if (!this.noFilterSet && !this.allowedPaths.contains(fileExtension)) {
                LOGGER.c().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "queryMediaDatabases", 248, "MusicRestore.java").log("Ignoring file %s with size %s", metadata.absolutePath, fileSize);
              } else {
                // Metadata is stored before the file is queued, so later lookups by path find it.
                this.pendingFiles.put(metadata.absolutePath, metadata);
                this.addFile(musicPathEntry);
              }
            }
          }
        } catch (Throwable throwable) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable t) {
                    throwable.addSuppressed(t);
                }
            }
            throw throwable;
        }

        if (cursor != null) {
            cursor.close();
        }
      } catch (Throwable throwable) {
          if (database != null) {
              try {
                  database.close();
              } catch (Throwable t) {
                  throwable.addSuppressed(t);
              }
          }
          throw throwable;
      }

      if (database != null) {
          database.close();
      }

    } catch (SQLiteException sQLiteException) {
      LOGGER.d().withCause(sQLiteException).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicRestore", "queryMediaDatabases", 254, "MusicRestore.java").log("Reading Music database failed.");
      this.settings.logTransferError(this.flavor, 41, 0L);
      MigrateUtil.preserveFile(this.context, musicDatabaseEntry.file, musicDatabaseEntry.originalPath);
    } finally {
      this.databasesParsed = true;
    }
  }

  /**
   * Database files are ignored here; every other item is marked restored before its
   * post-processing is scheduled.
   */
  @Override
  public final void onFileReady(MusicRestoreTask task) {
    Object provider = task.provider;
    String itemOriginalPath = (String) provider;
    if (!this.isDatabaseFile(itemOriginalPath)) {
      this.onItemRestoreSuccess(task);
      MusicPostProcessingTask postProcessingTask = new MusicPostProcessingTask(this, task);
      Semaphore sem = this.semaphore;
      if (sem != null) {
        boolean acquired = false;
        try {
          // Waits at most restoreFlag milliseconds for a permit; a timeout or interrupt leaves
          // acquired false, and post-processing is then skipped for this item.
          acquired = sem.tryAcquire(((Long) this.restoreFlag.value()).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException interruptedException) {
          Thread.currentThread().interrupt();
          AbstractMediaFlavorHandler.LOGGER.e().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractMediaFlavorHandler", "doItemPostProcessing", 289, "AbstractMediaFlavorHandler.java").log("InterruptedException during waiting to acquire postProcessingSemaphore.");
        }
        if (!acquired) {
          this.skipPostProcessing(itemOriginalPath);
          return;
        }
      }

      Future postProcessingFuture = this.executor.submit(new HandshakeCallable(this, postProcessingTask, 1));

      // When indexFlag is set, the future is kept with its provider for later; otherwise this
      // thread blocks until post-processing finishes.
      if ((Boolean) indexFlag.value()) {
        this.pendingFutures.add(new Pair<>(provider, postProcessingFuture));
      } else {

        try {
          this.awaitFuture(itemOriginalPath, postProcessingFuture);
        } catch (InterruptedException interruptedException) {
          Thread.currentThread().interrupt();
          String message = "Error during synchronous post-processing of file ".concat(itemOriginalPath);
          // The interrupt flag is restored first, then the interruption is wrapped so the restore
          // stops.
          throw new IosMigrationException(message, interruptedException, 2);

        }
      }

    }
  }

  /**
   * With tag renaming on and metadata present, builds albumArtist/albumPart/filePart when an album
   * artist exists, else albumPart/filePart. The album part joins album and year, falling back to
   * the artist when no album artist exists, else "Other music". The file part joins track, artist
   * and title, with mimeType and the original name as the other arguments.
   */
  @Override
  public final File getWantedFile(String itemOriginalPath) {
    File wantedFile;
    if (this.organizeByTags) {
      MusicMetadata metadata = (MusicMetadata) this.pendingFiles.get(itemOriginalPath);
      if (metadata != null) {
        ProxyHolder sanitizer = this.pathSanitizer;
        String title = sanitizer.sanitizeName(metadata.title);
        String artist = sanitizer.sanitizeName(metadata.artist);
        String album = sanitizer.sanitizeName(metadata.album);
        String year = sanitizer.sanitizeName(metadata.year);
        String albumArtist = sanitizer.sanitizeName(metadata.albumArtist);
        String track = sanitizer.sanitizeName(metadata.trackNumber);
        String originalFileName = (new File(metadata.absolutePath)).getName();
        String mimeType = MigrateUtil.getMimeType(originalFileName);

        // Single-digit tracks are zero-padded, so "3" becomes "03" while "12" stays unchanged.
        if (!TextUtils.isEmpty(track) && track.length() == 1) {
          track = "0".concat(String.valueOf(track));
        }

        // A year of "0" is treated as missing.
        if (!TextUtils.isEmpty(year) && year.equals("0")) {
          year = null;
        }

        List fields = new ArrayList();
        if (!TextUtils.isEmpty(albumArtist)) {
          fields.add(albumArtist);
        }

        List artistFields = new ArrayList();
        artistFields.add(album);
        artistFields.add(year);
        String artistSubDir = ProxyHolder.joinNonEmpty(artistFields, null, fields.isEmpty() && !TextUtils.isEmpty(artist) ? artist : "Other music");
        fields.add(artistSubDir);
        List fileFields = new ArrayList();
        fileFields.add(track);
        fileFields.add(artist);
        fileFields.add(title);
        fields.add(ProxyHolder.joinNonEmpty(fileFields, mimeType, originalFileName));
        // Nests each field as a child of the previous one to form a relative path.
        File wanted = new File((String)fields.get(0));

        for(int i = 1; i < fields.size(); ++i) {
          wanted = new File(wanted, (String)fields.get(i));
        }

        String wantedPath = wanted.getPath();
        // The relative path is placed under the folder ensureCacheDir picks for this item.
        wantedFile = new File(this.ensureCacheDir(itemOriginalPath), wantedPath);
        return wantedFile;
      }
    }

    // Used when renaming is off or the item has no metadata in pendingFiles.
    wantedFile = super.getWantedFile(itemOriginalPath);
    return wantedFile;
  }
}
