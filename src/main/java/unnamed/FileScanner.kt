/*
 * Collects folder and file entries from shared external storage and hands them out in fixed-size
 * batches for a migration export. index() fills entries from a filtered MediaStore query plus the
 * top-level items of the external storage directory, and reports their count and total size.
 * exportNext() then walks entries from exportedCount, which onProgress and onComplete reposition
 * or reset. Each item is sent with no content, with a read-only descriptor opened on the spot, or
 * with a registered file identifier once onResult has supplied a listener.
 */
package unnamed

import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import unnamed.FileContentIdentifierGenerator.generateFileContentIdentifier

/** Handles exporting the folders from the device. */
class FoldersExporter(
    private val contentResolver: ContentGateway,
    private val batchSize: Long,
    val includeAllFiles: Boolean,
    private val screenshotsOnly: Boolean,
) : ExportStep,
    ResultCallback,
    ProgressListener2
{
    // Set by onResult; while it is null, exportNext opens descriptors itself instead of
    // registering file identifiers.
    private var progressListener: OsMigrationConfig? = null
    private var entries: List<FolderEntry> = listOf()
    // Index into entries of the next item to export; exportNext advances it by one batch,
    // onProgress sets it, and onComplete resets it to 0.
    private var exportedCount: Int = 0
    // Fixed record returned by getCursor: no descriptor, size 0, not the last chunk, and default
    // metadata with only the thumbnail replaced.
    val currentPage =
        CuiRecord(
            parcelFileDescriptor = null,
            fileMetadata =
                Metadata2.DEFAULT_INSTANCE
                    .toBuilder()
                    .apply { copyOnWrite(); (instance as Metadata2).thumbnail = OsMigrationUtils.fileMessageDefault }
                    .build(),
            fileSize = 0,
            isLastChunk = false,
        )
    override fun getCursor(): ExportCursor = currentPage

    override fun onResult(progressListener: OsMigrationConfig) {
        this.progressListener = progressListener
    }

    override suspend fun checkCapability(): MigrationCapability =
        MigrationCapability(
            SupportState.SUPPORTED,
            RESTORE_PACKAGE_ID,
        )

    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        logger.atInfo().log("Folders exporting is done with status: %s.", status.name)
    }

    override suspend fun index(): IndexingResult {
        logger.atInfo().log("Indexing folders and files")
        // Replaces any earlier list without resetting exportedCount.
        entries = queryFileFolderList()

        // Sizes come from each entry's metadata; the file-system entries built in
        // queryFileFolderList never set one.
        val totalSize = entries.sumOf { it.metadata.size }

        return IndexingResult(entries.size, totalSize)
    }

    override suspend fun exportNext(): List<OsMigrationFileData> {
        // Example: with 25 entries, batchSize 10 and exportedCount 20, batchEndIndex is 25 and the
        // batch holds five items; exportedCount must not exceed entries.size or subList throws.
        val batchEndIndex = (exportedCount + batchSize.toInt()).coerceAtMost(entries.size)
        val currentBatch = entries.subList(exportedCount, batchEndIndex)
        val opened = mutableListOf<ParcelFileDescriptor>()

        val exportItems =
            currentBatch.mapIndexed { index, entry ->
                val isLastChunk = exportedCount + index == entries.size - 1
                val file = entry.file
                val listener = progressListener

                when {
                    // Entries without a File, such as the top-level storage items, are sent as
                    // metadata only with size 0.
                    file == null ->
                        CuiRecord(
                            parcelFileDescriptor = null,
                            fileMetadata = entry.metadata,
                            fileSize = 0,
                            isLastChunk = isLastChunk,
                        )

                    listener == null ->
                        CuiRecord(
                            parcelFileDescriptor =
                                try {
                                    // Each opened descriptor is tracked so that a later failure in
                                    // the same batch can close the ones already opened.
                                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).also { opened += it }
                                } catch (e: FileNotFoundException) {
                                    opened.forEach { it.close() }
                                    // The failing entry is removed before rethrowing and
                                    // exportedCount is not advanced, so a retry at the same offset
                                    // starts with the entries that followed it.
                                    entries = entries.filterIndexed { i, _ -> i != exportedCount + index }
                                    throw e
                                },
                            fileMetadata = entry.metadata,
                            fileSize = entry.metadata.size,
                            isLastChunk = isLastChunk,
                        )

                    else -> {
                        // Register the file content under a new file identifier
                        val fileIdentifier = generateFileContentIdentifier(file)
                        // The descriptor is opened inside the lambda rather than here, so this
                        // branch opens nothing itself while the batch is built.
                        listener.addFileIdentifier(fileIdentifier) {
                            entry.file?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) }
                        }

                        // Add file identifier to metadata
                        val updatedMetadata =
                            entry.metadata
                                .toBuilder()
                                .apply { setFileIdentifier(fileIdentifier) }
                                .build()

                        // No descriptor is attached; the record relies on the identifier now
                        // stored in its metadata and the opener registered above.
                        CuiRecord(
                            parcelFileDescriptor= null,
                            fileMetadata = updatedMetadata,
                            fileSize = entry.metadata.size,
                            isLastChunk = isLastChunk,
                        )
                    }
                }
            }

        // Update exportedCount
        exportedCount = batchEndIndex

        return exportItems
    }

    override fun onComplete() {
        exportedCount = 0
    }

    // limit is ignored, and a null offset restarts from the first entry.
    override fun onProgress(offset: Int?, limit: Int?) {
        // This will ensure that the exportNextBatch starts with the right entry index.
        exportedCount = offset ?: 0
    }

    /** Returns a list of entries representing the folders and files on external storage. */
    suspend fun queryFileFolderList(): List<FolderEntry> {
        logger.atInfo().log("Getting files and folders list")
        val queryItems = mutableListOf<FolderEntry>()
        val notExcludedFolder = mutableListOf<String>()
        val selectionArgsList = mutableListOf<String>()

        // Query the media store for the list of files and collect excluded folders.
        val excludedFolders =
            if (screenshotsOnly) {
                // In screenshots-only mode the screenshots path is not excluded wholesale; only
                // its image and video files are excluded, by the clause added below.
                excludedDirectories
            } else {
                excludedDirectories + screenshotsRelativePath
            }
        for (excludedFolder in excludedFolders) {
            var folderName = excludedFolder
            // Each excluded folder adds two clauses: a LIKE that matches everything beneath it,
            // and an exact match on the folder's own row by parent path and display name.
            // Arguments must be appended in the same order as their placeholders.
            notExcludedFolder.add(RELATIVE_PATH + " LIKE ?")
            selectionArgsList.add("$excludedFolder/%")

            // Split into the parent directory path and the folder name
            val lastSlashIndex = folderName.lastIndexOf('/')
            // Example: Pictures/Screenshots splits at index 8 into folderPath Pictures/ and
            // folderName Screenshots, while Android, which has no slash, gets folderPath / and
            // keeps its name.
            val folderPath = if (lastSlashIndex == -1) "/" else folderName.substring(0, lastSlashIndex + 1)
            if (lastSlashIndex != -1) {
                folderName = folderName.substring(lastSlashIndex + 1)
            }
            notExcludedFolder.add("($RELATIVE_PATH = ? AND $DISPLAY_NAME = ?)")
            selectionArgsList.add(folderPath)
            selectionArgsList.add(folderName)
        }
        if(screenshotsOnly) {
            notExcludedFolder.add(
                "($RELATIVE_PATH LIKE ? AND $MIME_TYPE IS NOT NULL AND ($MIME_TYPE LIKE ? OR $MIME_TYPE LIKE ?))"
            )
            selectionArgsList.add("$screenshotsRelativePath/%")
            selectionArgsList.add("image/%")
            selectionArgsList.add("video/%")
        }

        // The clauses are joined with OR and negated, so a row is returned only when it matches
        // none of them.
        val selection = "NOT (${notExcludedFolder.joinToString(" OR ")})"
        val selectionArgs = selectionArgsList.toTypedArray()
        var mediaStoreFiles: List<FolderEntry>
        contentResolver
            .queryFlow<FolderEntry>(
                uri = MediaStore.Files.getContentUri("external"),
                projection = PROJECTION,
                selection = selection,
                selectionArgs = selectionArgs,
                sortOrder = "${BaseColumns._ID} DESC",
                mapper = FolderEntryCursorMapper,
            )
            .also { mediaStoreFiles = it }

        // Query the file system for the remaining list of files and folders
        val externalStorageDir = Environment.getExternalStorageDirectory()
        // Only direct children of the external storage directory are listed; a null result from
        // listFiles becomes an empty array.
        val storageFiles = externalStorageDir.listFiles(DirectoryExclusionFilter()).orEmpty()

        // With includeAllFiles, a storage item is dropped when any MediaStore entry has the same
        // name, comparing names only and scanning every MediaStore entry for each item.
        val localFiles =
            if (includeAllFiles) {
                // Exclude files that are already in mediaStoreFiles
                storageFiles.filterNot { file ->
                    mediaStoreFiles.any { mediaFile -> mediaFile.metadata.name == file.name }
                }
            } else {
                storageFiles.toList()
            }

        queryItems.addAll(mediaStoreFiles)
        queryItems.addAll(
            localFiles.map { file ->
                val attributes = getFileAttributes(file)

                // Both times fall back to File.lastModified when attributes could not be read, so
                // creation time then equals modification time.
                val modificationTime = attributes?.lastModifiedTime()
                    ?.toMillis()
                    ?: file.lastModified()
                val creationTime = attributes?.creationTime()
                    ?.toMillis()
                    ?: file.lastModified()

                val fileMetadata =
                    Metadata2.DEFAULT_INSTANCE
                        .toBuilder()
                        .apply {
                            setName(file.name)
                            // Every file-system item is marked as a directory whatever its actual
                            // type, and no size is set.
                            setDirectory(true)
                            setCreationTime(creationTime)
                            setModifiedTime(modificationTime)
                        }
                        .build() as Metadata2

                FolderEntry(metadata = fileMetadata, file = null)
            }
        )
        logger.atInfo().log("Found %d files and folders", queryItems.size)
        return queryItems
    }

    companion object {
        private val logger = Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/folders/exporter/FoldersExporter")
        private const val RESTORE_PACKAGE_ID = "com.google.android.apps.restore"

        private const val RELATIVE_PATH = MediaStore.Files.FileColumns.RELATIVE_PATH
        private const val DISPLAY_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME
        private const val MIME_TYPE = MediaStore.Files.FileColumns.MIME_TYPE
        private const val SIZE = MediaStore.Files.FileColumns.SIZE
        private const val DATA = MediaStore.Files.FileColumns.DATA

        private val PROJECTION =
            arrayOf(
                RELATIVE_PATH,
                DISPLAY_NAME,
                MIME_TYPE,
                SIZE,
                DATA,
            )

        /** Get attributes of a given file. */
        fun getFileAttributes(file: File): BasicFileAttributes? =
            try {
                // On IOException the failure is logged and null is returned, which sends the
                // caller to its lastModified fallback.
                Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
            } catch (exception: IOException) {
                logger.atSevere().withCause(exception).log("Failed to get attributes of %s", file)
                null
            }

        /**
         * Exposed as a static field to Java through JvmField; queryFileFolderList turns each entry
         * into a pair of exclusion clauses.
         */
        @JvmField val excludedDirectories = setOf(
            "Android",
            "0",
            ".trash-storage",
            Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_MUSIC,
            Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RECORDINGS
        )
        /**
         * Builds Pictures/Screenshots from the platform directory constants; the whole path is
         * excluded unless screenshotsOnly is set, in which case only its images and videos are
         * excluded.
         */
        private val screenshotsRelativePath = "${Environment.DIRECTORY_PICTURES}/${Environment.DIRECTORY_SCREENSHOTS}"
    }
}
