/*
 * Exports audio files stored under the shared Music directory in batches of read-only file
 * descriptors. index() must run first: it queries MediaStore for albums and tracks, keeps tracks
 * whose file exists, and totals their byte sizes. Until then tracks is empty and exportNext
 * returns nothing. exportNext hands out the next batchSize tracks from position exportedCount and
 * advances it. onProgress can move that position to a count reported by the caller, and onComplete
 * resets it to zero.
 */
package unnamed

import android.database.Cursor
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@Suppress("NotCloseable")
class MusicExporter(
    private val contentQuery: ContentGateway,
    private val batchSize: Long,
) : ExportStep, ProgressListener2 {
    /**
     * Built once with a default status, no descriptor, size 0 and the last flag false; getCursor
     * returns this same object on every call.
     */
    private val progress = BackupRecord2.defaultInstance.newBuilder().let { builder ->
        MediaFileUtils.setExportStatus(Thumbnail.defaultInstance, builder)
        OsMigrationFileData(null, MediaFileUtils.buildImportStatus(builder), 0L, false)
    }

    override fun getCursor(): ExportCursor {
        return progress
    }

    override suspend fun checkCapability(): MigrationCapability {
        return MigrationCapability(SupportState.SUPPORTED, OS_OMP_PKG)
    }

    override fun onComplete() {
        exportedCount = 0
    }

    /**
     * Replaced as a whole by index(). A track whose file cannot be opened is also removed here by
     * exportNext.
     */
    private var tracks: List<MusicFile> = emptyList()
    private var exportedCount = 0

    override fun onProgress(count: Int?, totalExports: Int?) {
        // Null or negative counts become 0, so a report of -3 makes the next batch start again
        // from the first track.
        exportedCount = count?.coerceAtLeast(0) ?: 0
    }

    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        LOGGER.c().l(
            "com/google/android/apps/restore/osmigration/data/music/exporter/MusicExporter",
            "exportItemsDone",
            92,
            "MusicExporter.kt"
        ).y("Music exporting is done with status: %s.", status.name)
    }

    override suspend fun index(): IndexingResult {
        LOGGER.c().l(
            "com/google/android/apps/restore/osmigration/data/music/exporter/MusicExporter",
            "index",
            59,
            "MusicExporter.kt"
        ).v("Indexing music tracks")
        tracks = listTracks()
        // Sum of the file lengths in bytes, reported alongside the track count.
        var size = 0L
        for (track in tracks) {
            size += track.file.length()
        }
        return IndexingResult(tracks.size, size)
    }

    override suspend fun exportNext(): List<OsMigrationFileData> {
        // Example: with 10 tracks, exportedCount 4 and batchSize 3, remaining holds tracks 4 to 9
        // and pending holds tracks 4 to 6.
        val remaining = tracks.drop(exportedCount)
        val pending = remaining.take(batchSize.toInt())
        val opened = mutableListOf<ParcelFileDescriptor>()
        // The last flag is true only when the batch reaches the final remaining track. With 6
        // remaining and a batch of 3, no index equals 5, so the flag stays false. After mapping,
        // exportedCount grows by the batch size.
        return pending.mapIndexed { index, file ->
            val descriptor = try {
                // On FileNotFoundException, descriptors already opened in this batch are closed
                // and the missing track is dropped at absolute position exportedCount + index. The
                // exception is then rethrown without advancing exportedCount, so a retry starts at
                // the same position, which now holds the next track.
                ParcelFileDescriptor.open(file.file, ParcelFileDescriptor.MODE_READ_ONLY)
            } catch (e: FileNotFoundException) {
                opened.forEach { it.close() }
                tracks = tracks.filterIndexed { i, _ -> i != exportedCount + index }
                throw e
            }
            opened += descriptor
            OsMigrationFileData(
                descriptor,
                file.metadata,
                file.file.length(),
                index == remaining.size - 1
            )
        }.also { exportedCount += it.size }
    }

    suspend fun listTracks(): List<MusicFile> {
        LOGGER.c().l(
            "com/google/android/apps/restore/osmigration/data/music/exporter/MusicExporter",
            "listTracks",
            96,
            "MusicExporter.kt"
        ).v("Exporting music tracks")
        // Albums are queried with no filter; associateBy keeps the last row for any repeated
        // albumId. The resulting map is given to the track mapper.
        val albumCursor = contentQuery.queryFlow<Video>(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            ALBUM_PROJECTION,
            null,
            null,
            null,
            DataRowMapper.ALBUM
        )
        val albums = albumCursor.associateBy { video -> video.albumId }
        val collection =
            contentQuery.queryFlow<MusicFile>(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                TRACK_PROJECTION,
                "relative_path LIKE '${Environment.DIRECTORY_MUSIC}/%'",
                null,
                null,
                MusicCursorMapper(albums)
            )
        return buildList {
            for (track in collection) {
                // Rows whose file is no longer on disk are skipped, so the index and the exports
                // count only existing files.
                if (track.file.exists()) add(track)
            }
        }.also {
            LOGGER.c().l(
                "com/google/android/apps/restore/osmigration/data/music/exporter/MusicExporter",
                "listTracks\$<anonymous>",
                148,
                "MusicExporter.kt"
            ).w("Exported music tracks: %d", it.size)
        }
    }

    companion object {
        private const val OS_OMP_PKG = "com.google.android.apps.restore"
        private val LOGGER = Logger6.i("com/google/android/apps/restore/osmigration/data/music/exporter/MusicExporter")
        private val TRACK_PROJECTION = arrayOf(
            "_id",
            "relative_path",
            "_display_name",
            "title",
            "duration",
            "album_id",
            "artist_id",
            "artist",
            "disc_number",
            "cd_track_number",
            "bitrate",
            "mime_type",
            "year",
            "genre",
            "composer",
            "date_modified",
            "_data",
        )
        private val ALBUM_PROJECTION = arrayOf(
            "album_id",
            "album",
            "artist_id",
            "artist",
            "minyear",
            "numsongs",
        )

        @JvmStatic
        fun readArtist(cursor: Cursor): List<Note2> {
            return buildList {
                CursorColumns.getStringOrNull(
                    cursor,
                    "artist_id"
                )?.let { artistId ->
                    add(Note2.builder().setTitle(artistId)
                        .setSummary(CursorColumns.getString(cursor, "artist")).build() as Note2)
                }
            }
        }

        @JvmStatic
        fun readYearInstant(cursor: Cursor, column: String): Instant? {
            return CursorColumns.getIntOrNull(cursor, column)
                ?.let { LocalDate.of(it.toInt(), 1, 1).atTime(0, 0, 0).toInstant(ZoneOffset.UTC) }
        }
    }
}
