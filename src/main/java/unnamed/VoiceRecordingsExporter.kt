/*
 * Exports voice recordings in batches, first from files in the device's Recordings folder found
 * through MediaStore and then from an optional recorder-app exporter. checkCapability() must run
 * before index(), because it sets recorderCapable. index() loads the folder list, drops files the
 * recorder app also streams, and totals item counts and bytes. exportNext() pages through the
 * folder list by offset and limit and, once a page comes back empty, hands off to the recorder
 * exporter. onProgress and onComplete reposition offset and pass a shifted offset on to the
 * recorder exporter.
 */
package unnamed

import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.util.UUID
import kotlin.math.max

class VoiceRecordingsExporter(
    private val contentResolver: ContentGateway,
    limitArg: Long,
    private val forwardsCallbacks: Boolean,
    private val recorderExporter: SystemAppFileExporter?,
) : UuidCallback, ExportStep, ResultCallback, ProgressListener2,
    ItemListSource {

    /**
     * Narrowed to Int, so a Long outside Int range wraps rather than clamping.
     */
    private val limit = limitArg.toInt()
    /**
     * Placeholder with no descriptor, zero size and not-last, built from default metadata and
     * returned by getCursor.
     */
    private val fileItem =
        OsMigrationFileData(
            null,
            MediaFileUtils.buildEvent(
                MediaFileUtils.mergeDefaults(
                    OsMigrationUtils.fileMessageDefault,
                    CalendarEvent2.defaultInstance.toBuilder()
                )
            ),
            0L,
            false)
    private var offset = 0
    private var totalCount = 0
    private var files = emptyList<RecordingFile>()
    private var recorderCapable = false
    private var progressListener: OsMigrationConfig? = null

    override fun onUuid(uuid: UUID) {
        this.recorderExporter?.sessionId = uuid
    }

    /**
     * Whether a listener is set decides which branch exportNext takes for each file.
     */
    override fun onResult(listener: OsMigrationConfig?) {
        this.progressListener = listener
        if (forwardsCallbacks) {
            this.recorderExporter?.callback = listener
        }
    }

    override fun getCursor() = fileItem

    /**
     * When the recorder exporter is missing or not SUPPORTED, the folder files can still go, so
     * SUPPORTED is reported with the fixed package name; recorderCapable then disables every
     * recorder hand-off.
     */
    override suspend fun checkCapability(): MigrationCapability {
        val result = recorderExporter?.checkCapability()
        LOGGER.atInfo().log("Recorder app capability: %s", result)
        recorderCapable = (result?.status == SupportState.SUPPORTED)
        return if (!recorderCapable || result == null) {
            MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
        } else result
    }

    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        LOGGER.atInfo()
            .log("Voice recordings exporting is done with status %s.", status.name)
        recorderExporter?.exportItemsDone(status)
    }

    override suspend fun exportNext(): List<*> {
        // Global window over the folder list: offset 20 with limit 10 yields files 20 to 29, fewer
        // near the end, none past it.
        val subList = files.drop(offset).take(limit)
        val opened = mutableListOf<ParcelFileDescriptor>()
        val batch = subList.mapIndexed { innerIndex, orderedFile ->
            val last = (offset + innerIndex == totalCount - 1)
            val progressListener = this.progressListener
            // With no listener the file is opened read-only and its descriptor travels with the
            // item.
            if (progressListener == null) {
                val file = orderedFile.file
                val descriptor = try {
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                } catch (e: FileNotFoundException) {
                    opened.forEach { it.close() }
                    files = files.filterIndexed { i, _ -> i != offset + innerIndex }
                    totalCount--
                    throw e
                }
                opened += descriptor
                OsMigrationFileData(
                    descriptor,
                    orderedFile.metadata,
                    file.length(),
                    last)
            } else {
                // With a listener, the file is registered under its content identifier and only
                // metadata carrying that identifier is sent, with no descriptor.
                val file = orderedFile.file
                val identifier = FileContentIdentifierGenerator.generateFileContentIdentifier(file)
                progressListener.addFileIdentifier(
                    identifier,
                    ResourceLoader(orderedFile, 10)
                )
                val builder = MediaFileUtils.setFileIdentifier(
                    identifier, orderedFile.metadata.toBuilder()
                )
                OsMigrationFileData(
                    null,
                    MediaFileUtils.buildEvent(builder),
                    file.length(),
                    last)
            }
        }
        // Advances by items actually produced, so an empty batch leaves offset at the folder
        // count.
        offset += batch.size

        // Once the folder files are exhausted, continue with the recorder app's items.
        return if (!recorderCapable || batch.isNotEmpty()) batch
        else if (recorderExporter != null) recorderExporter.exportNext()
        else batch
    }

    /**
     * Depends on recorderCapable, so checkCapability must have run first.
     */
    override suspend fun index(): IndexingResult {
        var recorderResult = IndexingResult(0, 0)
        val recorderExporter = this.recorderExporter
        if (recorderCapable && recorderExporter != null) {
            LOGGER.atInfo().log("Indexing voice recordings.")
            recorderResult = recorderExporter.index()
        }

        LOGGER.atInfo().log("Indexing from the 'Recordings' folder.")
        files = listFiles()
        if (recorderCapable && recorderExporter != null) {
            // Skip folder files that the recorder app already exports.
            val recorderAppFiles = recorderExporter.createStream()
                .map { (it as CalendarEvent2).category to it.tag }.toSet()
            val fileCount = files.size
            // A folder file counts as a duplicate when its category and tag pair matches one from
            // the recorder stream.
            files = files.filterNot {
                (it.metadata.category to it.metadata.tag) in recorderAppFiles
            }
            val duplicateCount = fileCount - files.size
            LOGGER.atInfo().log(
                "Out of %d files in /Recordings folder, %d files were already indexed by " +
                        "recorder app", fileCount, duplicateCount
            )
        }
        // Combined total that exportNext uses to find the last item.
        totalCount = files.size + recorderResult.itemCount
        val fileSize = files.sumOf {
            it.file.length()
        } + recorderResult.bytes
        return IndexingResult(totalCount, fileSize)
    }

    override fun onProgress(offset: Int?, limit: Int?) {
        // Null or negative offsets become 0.
        this.offset = if ((offset ?: 0) >= 0) offset ?: 0 else 0
        if (recorderCapable) {
            // Offset is global across both sources: with 20 folder files, offset 25 gives recorder
            // offset 5, while offset 10 gives -5, which is clamped to 0.
            val recorderAppOffset = this.offset - files.size
            LOGGER.atInfo().log("recorderAppOffset: %d", max(recorderAppOffset, 0))
            recorderExporter?.onProgress(max(recorderAppOffset, 0), limit)
        }
    }

    /**
     * Restarts paging from the beginning for both sources.
     */
    override fun onComplete() {
        this.offset = 0
        recorderExporter?.onComplete()
    }

    /**
     * Selects audio or video rows whose relative path lies under the Recordings directory, ordered
     * by _ID ascending so that offsets point to the same files on every page.
     */
    suspend fun listFiles(): List<RecordingFile> {
        LOGGER.atInfo().log("Exporting from the 'Recordings' folder.")
        return contentResolver.queryFlow<RecordingFile>(
            uri = MediaStore.Files.getContentUri("external"),
            projection = PROJECTION_COLUMNS,
            selection = "${MediaStore.Files.FileColumns.RELATIVE_PATH} LIKE ? AND (${MediaStore.Files.FileColumns.MIME_TYPE} like 'audio/%' OR ${MediaStore.Files.FileColumns.MIME_TYPE} like 'video/%')",
            selectionArgs = arrayOf(Environment.DIRECTORY_RECORDINGS + "/%"),
            sortOrder = "${MediaStore.Files.FileColumns._ID} ASC",
            mapper = DataRowMapper.RECORDING_FILE
        ).also {
            LOGGER.atInfo().log("Exported recording files: %d", it.size)
        }
    }

    /**
     * Recorder content ids are returned only when the recorder exporter was found capable.
     */
    override fun getItems() =
        if (!recorderCapable) emptyList()
        else recorderExporter?.contentIds ?: emptyList()

    companion object {
        private val LOGGER = Logger3.forClass(VoiceRecordingsExporter::class.java)

        /** R8's class-initialization marker: Java frames read it to make sure the class is initialized. */
        @JvmField val `$r8$clinit`: Int = 0

        // DATA supplies the file path used to open and measure each file.
        private val PROJECTION_COLUMNS =
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.MediaColumns.DURATION,
                MediaStore.Images.Media.DATA
            )
    }
}
