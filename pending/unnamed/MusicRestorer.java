/*
 * Restores songs listed in the iTunes media library database. restoreFiles reads one row per item,
 * keeps its SongMetadata in trackEntries and registers the file, or sends certain extensions to
 * the post-processor instead. When a file is transferred, startTransfer submits a metadata tagging
 * task to the shared executor, throttled by the base class semaphore. getRestoreFile and
 * getRestoreDirectory then use the stored metadata to choose the destination.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class MusicRestorer extends MediaRestoreHandler {
  public static final Logger log = new TagLogger("IosMigrate", "MusicRestore");
  /**
   * Keyed by the absolute device path built in restoreFiles; only files that pass the extension
   * filter are added.
   */
  public final Map<String, SongMetadata> trackEntries = new HashMap<>();
  public final MusicTagWriter tagWriter = new MusicTagWriter();
  private final FileNameSanitizer fileNameSanitizer = new FileNameSanitizer();
  private final PostProcessor postProcessor;
  private final SparseArray<File> folderByMediaType;
  private final boolean organizeByMetadata;
  private final boolean useMediaTypeFolders;

  private final boolean skipMissingMetadata;
  private final Set<String> allowedFilter;
  private final Set<String> ignoredFilter;

  public MusicRestorer(Context context, File rootDirectory, MigrationStats stats, PostProcessor postProcessor, ExecutorService executorService) {
    super(context,
        "music",
        rootDirectory,
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
        ShadedImmutableList.s("/iTunes_Control/iTunes/MediaLibrary.sqlitedb", "/iTunes_Control/iTunes/MediaLibrary.sqlitedb-wal"),
        ShadedImmutableList.q(),
        stats, executorService);
    this.postProcessor = postProcessor;
    // Media type 8 maps to this handler's restore directory and 4 to the public podcasts
    // directory; any other type falls back to the type-8 folder.
    folderByMediaType = new SparseArray<>();
    folderByMediaType.put(8, restoreDir);
    folderByMediaType.put(4, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS));

    organizeByMetadata = RestoreFlags.organizeMusicByMetadata.get();
    useMediaTypeFolders = RestoreFlags.useMediaTypeFolders.get();

    // An empty extension flag accepts every extension not sent to the post-processor; otherwise
    // only the listed extensions are kept.
    skipMissingMetadata = TextUtils.isEmpty(RestoreFlags.musicExtensions.get());
    allowedFilter = splitToSet(RestoreFlags.musicExtensions.get());
    ignoredFilter = splitToSet(RestoreFlags.musicPostProcessorExtensions.get());
  }

  @Override
  protected File getRestoreDirectory(String path) {
    // When media-type folders are on, path is expected to be a key of trackEntries; mediaType is
    // read from the database only in that mode.
    if (!useMediaTypeFolders) {
      return super.getRestoreDirectory(path);
    }
    SongMetadata song = trackEntries.get(path);
    File folder = folderByMediaType.get(song.mediaType);
    return folder == null ? folderByMediaType.get(8) : folder;
  }

  @Override
  public void onPendingFuture(String path, Future<TagRequest> future) throws InterruptedException {
    // Blocks until the tagging task ends. A task failure is logged and swallowed, while an
    // interrupt propagates to the caller.
    try {
      future.get();
    } catch (ExecutionException e) {
      log.error("Error adding metadata to music file: %s", e, path);
    }
  }

  @Override
  public void startTransfer(TagRequest tagRequest) {
    // A file that was already restored is neither recorded again nor tagged again.
    if (isAlreadyRestored(tagRequest.path)) {
      return;
    }
    super.onFileRestored(tagRequest);
    String path = tagRequest.path;
    MetadataTagTask tagTask = new MetadataTagTask(this, tagRequest);
    Semaphore semaphore = this.semaphore;
    if (semaphore != null) {
      boolean acquired = false;
      // Waits up to timeoutMillis for a permit. A timeout or interrupt marks the file failed
      // without submitting a task, and the interrupt flag is restored.
      try {
        acquired = semaphore.tryAcquire(timeoutMillis.value(), TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        LOG.warn("InterruptedException during waiting to acquire postProcessingSemaphore.");
      }
      if (!acquired) {
        onFileFailed(path);
        return;
      }
    }

    Future<TagRequest> future = executor.submit(new TagCallable(this, tagTask));
    // With useSemaphore the future is queued in pendingFutures for later collection. Otherwise the
    // caller waits here, and an interrupt is turned into a MuxException with code 2.
    if (useSemaphore.value()) {
      pendingFutures.add(new Pair<>(path, future));
      return;
    }
    try {
      onPendingFuture(path, future);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new MuxException("Error during synchronous post-processing of file " + path, e, 2);
    }
  }

  @Override
  public void restoreFiles(Map<String, FileRecord> files) {
    // started is set in finally, so a failed parse is not retried; a missing database returns
    // before the try and leaves it unset.
    if (started) {
      log.info("iOS music database is already parsed");
      return;
    }
    if (!files.containsKey("/iTunes_Control/iTunes/MediaLibrary.sqlitedb")) {
      log.info("iOS music database does not exist.");
      return;
    }

    boolean skipProtected = RestoreFlags.skipProtectedMusic.get();
    boolean checkProtectedField = RestoreFlags.checkProtectedMusic.get();

    FileRecord dbFileRecord = files.get("/iTunes_Control/iTunes/MediaLibrary.sqlitedb");

    try (SQLiteDatabase db = openDatabase(dbFileRecord)) {
      // Columns 0 to 10 are read by index below, so any change to the select list order needs
      // matching getString and getInt indexes.
      String selection = "select title, item_artist, album, album_year, album_artist, track_number,\n" +
          "path, location, file_size, is_protected, media_type from item_extra ie\n" +
          "left join item i on ie.item_pid = i.item_pid\n" +
          "left join item_artist ia on ia.item_artist_pid = i.item_artist_pid\n" +
          "left join album a on i.album_pid = a.album_pid\n" +
          "left join album_artist aa on aa.album_artist_pid = a.album_artist_pid\n" +
          "left join base_location bl on i.base_location_id = bl.base_location_id\n" +
          "left join item_store ist on ist.item_pid = i.item_pid\n" +
          "where   location <> '' and not (location is null) and path <> '' and not (path is null)";
      try (Cursor cursor = db.rawQuery(selection, null)) {
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          SongMetadata songMetadata = new SongMetadata();
          songMetadata.path = cursor.getString(6);
          songMetadata.location = cursor.getString(7);

          // The where clause already excludes null values; this check also keeps a null from
          // reaching the File constructor.
          if (songMetadata.path == null || songMetadata.location == null) {
            cursor.moveToNext();
            continue;
          }

          // Example: path "/iTunes_Control/Music/F01" and location "ABCD.mp3" give
          // "/iTunes_Control/Music/F01/ABCD.mp3", which is the key for trackEntries and addFile.
          songMetadata.absolutePath = new File(songMetadata.path, songMetadata.location).getAbsolutePath();

          if (useMediaTypeFolders) {
            songMetadata.mediaType = cursor.getInt(10);
          }

          songMetadata.title = cursor.getString(0);
          songMetadata.artist = cursor.getString(1);
          songMetadata.album = cursor.getString(2);
          songMetadata.albumYear = cursor.getString(3);
          songMetadata.albumArtist = cursor.getString(4);
          songMetadata.trackNumber = cursor.getString(5);

          String extension = FileUtils.getExtension(songMetadata.absolutePath);
          boolean protectedFile = false;
          Integer isProtected = null;
          // A null is_protected value counts as unprotected.
          if (!cursor.isNull(9)) {
            isProtected = cursor.getInt(9);
            protectedFile = isProtected != 0;
          }
          long size;
          // Protected items are dropped when skipProtected is set; otherwise they are still
          // registered, but with size 0.
          if (checkProtectedField && protectedFile) {
            log.warn("Skipping file %s because it is protected: %d", songMetadata.absolutePath, isProtected);
            if (skipProtected) {
              cursor.moveToNext();
              continue;
            }
            size = 0;
          } else {
            size = cursor.getLong(8);
          }

          // Post-processor extensions take precedence and bypass trackEntries, so those files get
          // no metadata-based name or folder.
          if (ignoredFilter.contains(extension)) {
            postProcessor.addFile(songMetadata.absolutePath, songMetadata.absolutePath, size, false);
          } else if (skipMissingMetadata || allowedFilter.contains(extension)) {
            trackEntries.put(songMetadata.absolutePath, songMetadata);
            addFile(songMetadata.absolutePath, songMetadata.absolutePath, size, false);
          } else {
            log.debug("Ignoring file %s", songMetadata.absolutePath, size);
          }

          cursor.moveToNext();
        }
      }

    } catch (SQLiteException e) {
      log.error("Reading Music database failed.", e);
      // Failure code 41 marks the music database, and the database file is then removed from
      // baseDir.
      stats.recordFailure(migrationType, 41, 0L);
      FileUtils.removeFile(baseDir, dbFileRecord.sourcePath, dbFileRecord.path);
    } finally {
      started = true;
    }
  }

  @Override
  public File getRestoreFile(String path) {
    // Builds an album-artist / album-year / track-artist-title path under getRestoreDirectory;
    // paths with no metadata entry fall through to the base result.
    if (organizeByMetadata) {
      SongMetadata metadata = trackEntries.get(path);
      if (metadata != null) {
        String title = fileNameSanitizer.sanitize(metadata.title);
        String artist = fileNameSanitizer.sanitize(metadata.artist);
        String album = fileNameSanitizer.sanitize(metadata.album);
        String albumYear = fileNameSanitizer.sanitize(metadata.albumYear);
        String albumArtist = fileNameSanitizer.sanitize(metadata.albumArtist);
        String trackNumber = fileNameSanitizer.sanitize(metadata.trackNumber);
        File sourceFile = new File(metadata.absolutePath);
        String sourceFileName = sourceFile.getName();
        String extension = FileUtils.getExtension(sourceFileName);
        // Single-digit track numbers are zero-padded, so "3" becomes "03"; longer values stay as
        // they are.
        if (!TextUtils.isEmpty(trackNumber) && trackNumber.length() == 1) {
          trackNumber = "0" + trackNumber;
        }
        // A year of "0" is treated as no year.
        if (!TextUtils.isEmpty(albumYear) && albumYear.equals("0")) {
          albumYear = null;
        }
        List<String> pathElements = new ArrayList<>();
        if (!TextUtils.isEmpty(albumArtist)) {
          pathElements.add(albumArtist);
        }

        // If album and year are both empty, the folder becomes the artist when there is no
        // album-artist level, and "Other music" otherwise.
        pathElements.add(
            FileNameSanitizer.joinNonEmpty(Arrays.asList(album, albumYear), null,
                (pathElements.isEmpty() && !TextUtils.isEmpty(artist)) ? artist : "Other music"));
        // Example: track "3", artist "Band" and title "Song" give "03 - Band - Song" plus the
        // extension; if all three are empty, the source file name is kept.
        pathElements.add(FileNameSanitizer.joinNonEmpty(Arrays.asList(trackNumber, artist, title), extension, sourceFileName));

        // Always at least two elements, joined in order, for example "Hits - 1999/03 - Band -
        // Song" plus the extension when there is no album artist.
        File result = new File(pathElements.get(0));
        for (int i = 1; i < pathElements.size(); i++) {
          result = new File(result, pathElements.get(i));
        }
        return new File(getRestoreDirectory(path), result.getPath());
      }
    }

    return super.getRestoreFile(path);
  }
}
