/*
 * Imports music payloads one at a time. Each runImport call parses the payload's protobuf record,
 * copies the audio into a temp file inside the public Music directory, and may fill in missing
 * tags through a per-format rewriter. It then moves the file to a path built from a folder name
 * and a track name. Counters in importCounters, metadataCounters and the rewriter registry build
 * up across calls. finish reports them once, after either scanning the whole Music folder or
 * awaiting the per-file scans that runImport queued, so every runImport call must finish before
 * finish runs.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * A non-positive musicFileMoveBufferSize falls back to 8192 bytes. deferMediaScanAndVerification
 * picks per-file async scans over one folder scan in finish. logMetadataRewriteStats turns on both
 * the tag rewrite and the stats event. isIosArchive turns on the iOS path fallback.
 */
internal class MusicImporter(
    private val context: Context,
    private val musicFileMoveBufferSize: Long,
    private val eventLogger: ApiClient,
    private val musicFileProcessor: BatchMediaScanner,
    private val deferMediaScanAndVerification: Boolean,
    private val logMetadataRewriteStats: Boolean,
    private val isIosArchive: Boolean,
    private val metadataRewriter: MetadataRewriterRegistry,
) : ImportRunner {
  /**
   * Counts every runImport call, including those that fail or return early. It is passed to the
   * progress callback and returned by getState.
   */
  private var music_import_attempted = 0
  private val importCounters = ImporterCounter()
  private val metadataCounters = NonCountedFailureCounter()
  /**
   * Filled only in deferred mode, one entry per successful move; finish awaits and empties it.
   */
  private val pendingMediaScans: MutableList<Deferred<*>> = mutableListOf()
  /**
   * Resolved once at construction. Temp files and final targets both sit under it, so the final
   * move never leaves this tree.
   */
  private val musicPath: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)

  /**
   * Reports support unconditionally; no device or data checks are made.
   */
  override suspend fun prepare(): MigrationCapability = MigrationCapability(
      SupportState.SUPPORTED, "com.google.android.apps.restore")

  /**
   * The outer finally closes the file source and reports progress on every exit, including the
   * early returns below.
   */
  override suspend fun runImport(source: FileData, updateProgress: (Int) -> Unit) {
    try {
      music_import_attempted++
      val metadata = source.metadata
      // A missing record counts one failure and stops here; the finally block still closes the
      // source.
      if (metadata == null) {
        LOGGER.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "importFileData", 71, "MusicImporter.kt")
            .log("Missing metadata for payload id %s", source.payloadId)
        importCounters.addImportFailure(MetadataImportError.MISSING_METADATA, 1)
        return
      }
      val rec = try {
        ProtoMessage.parseFrom<BackupRecord2>(BackupRecord2.DEFAULT_INSTANCE, metadata)
      } catch (e: ProtoParseException) {
        LOGGER.atSevere().withCause(e)
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "importFileData", 80, "MusicImporter.kt")
            .log("Failed to parse metadata.")
        importCounters.addImportFailure(MetadataImportError.PROTO_PARSE, 1)
        return
      }
      // A reminder whose description is not empty, per MigrationHelpers, is recorded as an
      // export-side failure rather than an import failure.
      if (rec.hasReminder()) {
        val reason = rec.reminder
        if (!MigrationHelpers.isEmptyDescriptionType2(reason)) {
          importCounters.recordExportFailure(reason, ResourceType.RESOURCE_TYPE_MUSIC_TRACKS)
          return
        }
      }
      val srcFile = source.fileSource
      if (srcFile == null) {
        LOGGER.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "importFileData", 91, "MusicImporter.kt")
            .log("Missing file source for payload id %s", source.payloadId)
        importCounters.addImportFailure(MetadataImportError.MISSING_FILE_SOURCE, 1)
        return
      }
      // The descriptor is wrapped in AutoCloseInputStream below, which closes it when the copy
      // block ends.
      val pfd = srcFile.openParcelFileDescriptor()
      val audioMetadata = rec.schedule

      // Create a temp file
      val temp = File.createTempFile(".temp", ".tmp", musicPath)
      FileOutputStream(temp).use { out ->
        ParcelFileDescriptor.AutoCloseInputStream(pfd).use { `in` ->
          // copy the payload into the temp file
          if (musicFileMoveBufferSize > 0) {
            HashUtil.copy(`in`, out, musicFileMoveBufferSize.toInt())
          } else {
            HashUtil.copy(`in`, out, 8192)
          }
        }
      }

      // Rewrite audio metadata if enabled
      if (logMetadataRewriteStats) {
        // Sniffs the first 8 bytes, so files of 8 bytes or fewer get no type. "ID3" at bytes 0–2
        // means ID3-tagged audio. 0xFF followed by a byte with its top three bits set means an MP3
        // frame sync; for example 0xFB and 0xE0 gives 0xE0. "ftyp" at bytes 4–7 means M4A. The ID3
        // test runs first, so a tagged MP3 is classed as ID3. Any read error gives null.
        val sniffedType = if (temp.length() > 8) {
          val header = ByteArray(8)
          try {
            FileInputStream(temp).use { inputStream ->
              if (inputStream.read(header) >= 8) {
                when {
                  header[0] == 'I'.code.toByte() && header[1] == 'D'.code.toByte() && header[2] == '3'.code.toByte() -> AudioFormat.ID3
                  header[0] == 0xFF.toByte() && (header[1].toInt() and 0xE0) == 0xE0 -> AudioFormat.MP3
                  header[4] == 'f'.code.toByte() && header[5] == 't'.code.toByte() && header[6] == 'y'.code.toByte() && header[7] == 'p'.code.toByte() -> AudioFormat.M4A
                  else -> null
                }
              } else null
            }
          } catch (e: Exception) { null }
        } else null

        // At most one rewrite error is kept per file; it is counted once the rewrite block ends.
        var metaError: MetadataRewriteError? = null
        if (sniffedType == null) {
          MetadataRewriterRegistry.LOGGER.atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/osmigration/data/music/importer/MetadataRewriter",
                  "rewrite", 110, "MetadataRewriter.kt")
              .log("Unsupported audio format for metadata rewriting: %s", rec.description)
          metaError = MetadataRewriteError.METADATA_REWRITE_UNSUPPORTED_FORMAT
        } else {
          // Empty strings and non-positive numbers become null, so they count as absent in the
          // all-null check and in the needs test below.
          val year = audioMetadata.title.ifEmpty { null }
          val composer = (CollectionUtils2.firstOrNull(rec.extraData) as Note2?)?.summary?.ifEmpty { null }
          val genre = (CollectionUtils2.firstOrNull(audioMetadata.artists) as Note2?)?.summary?.ifEmpty { null }
          val trackNum = rec.lastSynced.takeIf { it > 0L }?.toInt()
          val trackTotal = audioMetadata.numSongs.takeIf { it > 0L }?.toInt()
          val discNum = rec.lastModified.takeIf { it > 0L }?.toInt()
          val discTotal = audioMetadata.discCount.takeIf { it > 0L }?.toInt()
          // The year comes from deletedAt in UTC milliseconds. For example 946684800000 gives
          // "2000", and 0 gives null.
          val yearVal = if (rec.deletedAt > 0L) Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = rec.deletedAt }.get(Calendar.YEAR).toString() else null

          val md = MediaMetadata(
            rec.description.ifEmpty { null },
            composer,
            year,
            genre,
            trackNum,
            trackTotal,
            discNum,
            discTotal,
            rec.category.ifEmpty { null },
            rec.url.ifEmpty { null },
            yearVal,
            rec.color.ifEmpty { null }
          )
          // If none of the eight checked fields has a value, the file is neither parsed nor
          // written, and no error is counted.
          if (md.artist == null && md.albumArtist == null && md.trackNumber == null && md.discNumber == null && md.genre == null && md.composer == null && md.year == null && md.copyright == null) {
            // nothing to write
          } else {
            val rewriter = metadataRewriter.rewriters[sniffedType]
            // If the registry has no rewriter for the sniffed type, that is logged only; no
            // rewrite error is recorded.
            if (rewriter == null) {
              MetadataRewriterRegistry.LOGGER.atSevere()
                  .withInjectedLogSite(
                      "com/google/android/apps/restore/osmigration/data/music/importer/MetadataRewriter",
                      "rewrite", 121, "MetadataRewriter.kt")
                  .log("Impossible: No rewriter found for file type: %s", sniffedType)
            } else {
              // The start time is taken before parsing, so the elapsed time added later covers
              // both parse and write.
              val t0 = SystemClock.elapsedRealtime()
              try {
                val mediaFile = rewriter.parse(temp)
                // A null parse bumps the per-format successCounts entry, the same one the
                // exception path bumps, and records PARSE_FAILED.
                if (mediaFile == null) {
                  metadataRewriter.successCounts[sniffedType]?.incrementAndGet()
                  MetadataRewriterRegistry.LOGGER.atSevere()
                      .withInjectedLogSite(
                          "com/google/android/apps/restore/osmigration/data/music/importer/MetadataRewriter",
                          "rewrite", 141, "MetadataRewriter.kt")
                      .log("Failed to parse %s metadata for file: %s", sniffedType, rec.description)
                  metaError = MetadataRewriteError.METADATA_REWRITE_PARSE_FAILED
                } else {
                  val container = mediaFile.metadata
                  // needs is true only if md supplies at least one value that the parsed file
                  // lacks.
                  val needs = (md.artist != null && container.artist.isNullOrEmpty()) ||
                      (md.albumArtist != null && container.albumArtist.isNullOrEmpty()) ||
                      (md.trackNumber != null && container.trackNumber == null) ||
                      (md.discNumber != null && container.discNumber == null) ||
                      (md.genre != null && container.genre.isNullOrEmpty()) ||
                      (md.composer != null && container.composer.isNullOrEmpty()) ||
                      (md.year != null && container.year.isNullOrEmpty()) ||
                      (md.copyright != null && container.copyright.isNullOrEmpty())
                  // When every supplied value is already present, the failureCounts entry is
                  // bumped and the temp file is left as it is.
                  if (!needs) {
                    metadataRewriter.failureCounts[sniffedType]?.incrementAndGet()
                  } else {
                    rewriter.write(mediaFile, md)
                    metadataRewriter.attemptCounts[sniffedType]?.incrementAndGet()
                    // Adds the elapsed milliseconds to byteCounts; finish reads these totals as
                    // durations.
                    metadataRewriter.byteCounts[sniffedType]?.addAndGet(SystemClock.elapsedRealtime() - t0)
                  }
                }
              } catch (ex: Exception) {
                // Any exception from parse or write lands here; the import carries on with the
                // temp file as it stands.
                metadataRewriter.successCounts[sniffedType]?.incrementAndGet()
                MetadataRewriterRegistry.LOGGER.atSevere().withCause(ex)
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/music/importer/MetadataRewriter",
                        "rewrite", 149, "MetadataRewriter.kt")
                    .log("Failed to rewrite %s metadata for file: %s", sniffedType, rec.description)
                metaError = MetadataRewriteError.METADATA_REWRITE_FAILED
              }
            }
          }
        }

        // Metadata errors are only counted; they never stop the file from being imported.
        if (metaError != null) {
          metadataCounters.increment(metaError, 1)
        }
      }

      // The folder name is schedule.title, or if that is empty, the summary of the first extraData
      // note.
      var genre = rec.schedule.title
      if (genre.isEmpty()) {
        val extra = CollectionUtils2.firstOrNull(rec.extraData) as Note2?
        genre = extra?.summary ?: ""
      }
      val sanitizedGenre = FileUtils2.sanitizeFileName(genre)

      // Without a folder name, fall back to the track's path relative to the iTunes music folder of an iOS archive.
      val iosGenre = if (sanitizedGenre.isEmpty() && isIosArchive) {
        val relative = StringUtils2.removePrefix(
          StringUtils2.trimChar(rec.location, '/'),
          "var/mobile/Media/iTunes_Control/Music/"
        )
        StringUtils2.trimChar(relative, '/')
      } else {
        ""
      }


      // The iOS path is used as it stands, with its own file name. Otherwise the name is the
      // sanitized description, or the location's base name if that is empty, plus the location's
      // extension. For example, folder "Rock", description "Song" and location ".../a.mp3" give
      // "Rock/Song.mp3".
      var pathWithinMusic = if (iosGenre.isNotEmpty()) {
        iosGenre
      } else {
        val extension = IoUtils.extension(File(rec.location))
        var fileName = FileUtils2.sanitizeFileName(rec.description)
        if (fileName.isEmpty()) {
          fileName = IoUtils.nameWithoutExtension(File(rec.location))
        }
        if (sanitizedGenre.isNotEmpty()) {
          "$sanitizedGenre/$fileName.$extension"
        } else {
          "$fileName.$extension"
        }
      }
      // After all the name sanitization, we still want to make sure the track is within the music dir. Otherwise, return a failure
      val targetFile = File(musicPath, pathWithinMusic)
      // Canonical paths resolve ".." and symlinks. Requiring the Music path plus a separator as a
      // prefix rejects paths such as "../Download/x.mp3", and also rejects a sibling directory
      // like "Music2".
      val targetDir = targetFile.getCanonicalPath()
      val musicDir = musicPath.getCanonicalPath()
      if (!StringUtils2.startsWith(targetDir, musicDir + File.separator, false)) {
        // The temp file is deleted only on this rejection path before returning.
        temp.delete()
        importCounters.addImportFailure(MetadataImportError.ONLY_SUPPORT_EXTERNAL_STORAGE, 1)
        LOGGER.atSevere()
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "import", 141, "MusicImporter.kt")
            .log("Only support the music files on the external storage! [%s].", pathWithinMusic)
        return
      }

      try {
        // A positive durationMillis is written as the file's last-modified time.
        if (rec.durationMillis > 0L) {
          temp.setLastModified(rec.durationMillis)
        }
        // The move result is sorted into three kinds. Kind 0 counts a success and, in deferred
        // mode, queues an async scan of the moved file. Kind 1 counts a duplicate skip. Kind 2
        // counts a failure.
        val result = FileUtils2.INSTANCE.moveToUniqueFile(targetFile, temp, true)
        when (MoveResultKind.of(result)) {
          0 -> {
            importCounters.addSuccess(1)
            if (deferMediaScanAndVerification) {
              pendingMediaScans.add(musicFileProcessor.scanFileAsync((result as MovedResult).file.toPath()))
            }
          }

          1 -> importCounters.addIgnored(ImportSkipReason.DUPLICATE, 1)
          2 -> {
            val reason = (result as FailedResult3).reason
            // The failure reason text is matched exactly against two known messages; any other
            // reason maps to IMPORT_FAILED.
            val error = when {
              StringUtils2.equalsText(reason, "Too many files with the same name!") ->
                MetadataImportError.IMPORT_FAILED_DUE_TO_FILE_NAME

              StringUtils2.equalsText(reason, "Impossible: Cannot create the new folder!") ->
                MetadataImportError.IMPORT_FAILED_DUE_TO_FOLDER

              else -> MetadataImportError.IMPORT_FAILED
            }
            importCounters.addImportFailure(error, 1)
            LOGGER.atSevere()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                    "import", 167, "MusicImporter.kt")
                .log("Cannot dedupe the music file: [%s] for %s", pathWithinMusic, reason)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      } catch (error: IOException) {
        // Only IOException is caught here; other exceptions leave runImport after the finally
        // block runs.
        importCounters.addImportFailure(MetadataImportError.IMPORT_EXCEPTION, 1)
        LOGGER.atSevere().withCause(error)
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "import", 177, "MusicImporter.kt")
            .log("Unexpected issue with file: [%s]", pathWithinMusic)
      }
    } finally {
      // Runs on every path, whether or not the file source was opened above.
      source.fileSource?.close()
      updateProgress(music_import_attempted)
    }
  }

  /**
   * Scans finish before stats are sent, so a scanner failure in non-deferred mode is still
   * included when metadataCounters is drained.
   */
  override suspend fun finish(result: CompletionStatus): ImportResult2 {
    LOGGER.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
            "importDone", 237, "MusicImporter.kt")
        .log("importDone called with status: %s", result)
    // Non-deferred mode sends one scan request for the Music directory. Its callback is null, so
    // the result is not awaited.
    if (!deferMediaScanAndVerification) {
      try {
        MediaScannerConnection.scanFile(
            context, arrayOf(musicPath.absolutePath), null, null)
      } catch (x: Exception) {
        LOGGER.atSevere().withCause(x)
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
                "scanMusicFolder", 191, "MusicImporter.kt")
            .log("Failed to scan music folder")
        metadataCounters.increment(MetadataRewriteError.MEDIA_SCANNER_CONNECTION, 1)
      }
    } else {
      // flush runs before awaiting so the batching scanner issues its queued requests. awaitAll
      // rethrows the first failure, and clearing in finally keeps stale deferreds from staying in
      // the list.
      musicFileProcessor.flush()
      try {
        pendingMediaScans.awaitAll()
      } finally {
        pendingMediaScans.clear()
      }
    }

    if (logMetadataRewriteStats) {
      val attempts = metadataRewriter.attemptCounts
      val durations = metadataRewriter.byteCounts
      val failures = metadataRewriter.failureCounts
      val successes = metadataRewriter.successCounts
      // One stats entry per format: attempts, total milliseconds, failures and successes, read
      // from the registry maps. A missing entry counts as zero.
      val stats = MetadataRewriteStats(
        AudioRewriteStats(
          (attempts[AudioFormat.MP3]?.get() ?: 0), Duration.ofMillis(durations[AudioFormat.MP3]?.get() ?: 0L),
          (failures[AudioFormat.MP3]?.get() ?: 0), (successes[AudioFormat.MP3]?.get() ?: 0)
        ),
        AudioRewriteStats(
          (attempts[AudioFormat.M4A]?.get() ?: 0), Duration.ofMillis(durations[AudioFormat.M4A]?.get() ?: 0L),
          (failures[AudioFormat.M4A]?.get() ?: 0), (successes[AudioFormat.M4A]?.get() ?: 0)
        ),
        AudioRewriteStats(
          (attempts[AudioFormat.ID3]?.get() ?: 0), Duration.ofMillis(durations[AudioFormat.ID3]?.get() ?: 0L),
          (failures[AudioFormat.ID3]?.get() ?: 0), (successes[AudioFormat.ID3]?.get() ?: 0)
        )
      )
      LOGGER.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
              "importDone", 250, "MusicImporter.kt")
          .log("Logging music metadata rewrite event with stats: %s", stats)
      eventLogger.dispatch(MetadataRewriteEvent(stats, 10))
    }
    // Draining empties metadataCounters after logging, so a second finish would report only new
    // errors.
    val metadataFailures = metadataCounters.drainCounts()
    eventLogger.logNonEmptyMap(ResourceType.RESOURCE_TYPE_MUSIC_TRACKS, metadataFailures)
    // The returned snapshot covers every success, skip and failure counted during the import.
    return importCounters.snapshot()
  }

  /**
   * Each call adds n FCI_FAILED_TO_FETCH failures; it never changes music_import_attempted.
   */
  override fun reportProgress(n: Int) {
    LOGGER.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter",
            "incrementFailureCount", 260, "MusicImporter.kt")
        .log("incrementFailureCount called with count: %d", n)
    importCounters.addImportFailure(MetadataImportError.FCI_FAILED_TO_FETCH, n)
  }

  /**
   * The same counter that runImport passes to updateProgress.
   */
  override fun getState(): Int = music_import_attempted

  companion object {
    private val LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/music/importer/MusicImporter")
  }
}
