package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.FileTime
import java.util.concurrent.TimeUnit
import kotlin.io.path.deleteIfExists
import kotlin.io.path.exists
import kotlin.io.path.extension
import kotlin.io.path.getLastModifiedTime
import kotlin.io.path.inputStream
import kotlin.io.path.outputStream
import kotlin.io.path.fileSize

/**
 * Copies media files to the shared storage location.
 */
class MediaFileWriter(
    private val context: Context,
    private val mediaStoreClient: ContentGateway,
    private val copyBufferSize: Long,
    private val skipFavorite: Boolean,
    private val applyMetadata: Boolean,
    private val useZeroCopy: Boolean,
) {
    companion object {
        private val LOGGER = Logger.forName("com/google/android/apps/restore/osmigration/data/media/importer/MediaFileWriter")
        private val RAW_FILE_FILTER = Regex("raw")

        const val UNSET_VALUE = 0

        /** R8's class-initialization marker: Java frames read it to make sure the class is initialized. */
        @JvmField val `$r8$clinit`: Int = 0
    }

    /**
     * Inserts the [mediaItem] at the specified [targetFile] while choosing the transfer based on the source type.
     *
     * This method handles the physical persistence of media files, mapping their final state to the `MediaStore`
     * collection:
     * 1. **Move:** If [source] is a [LocalPathSource], the file is moved to the target, falling back
     *    to a stream copy if the move fails.
     * 2. **Direct Stream Copy:** If [source] is a [StreamSource], the stream is copied directly
     *    to the target path.
     *
     * Implements checks for skipping the insert if the file already exists or is not fresher than the existing item.
     *
     * @param path The file path of the source media file.
     * @param targetFile The target destination for the file with the filesystem path set.
     * @param mediaItem The domain metadata associated with the media being saved.
     * @return The [MediaImportState] containing the new [Uri] and file path, or an error or skip reason.
     */
    suspend fun insert(
        path: Path,
        targetFile: TargetMediaFile,
        mediaItem: MediaItem2,
    ): MediaImportState {
        if (!path.exists()) {
            LOGGER.atWarning().log("Source File %s not exist", path)
            return FailedResult2(ImportError2.FILE_NOT_RECEIVED)
        }

        // With applyMetadata the source is moved, so it no longer exists at path after a
        // successful move. Otherwise it is opened as a stream and left in place.
        val source =
            if (applyMetadata) {
                LocalPathSource(path)
            } else {
                StreamSource({ path.inputStream() })
            }

        // The size is read before the transfer because a move removes the source.
        return insertAsset(targetFile, mediaItem, path.fileSize(), source)
    }

    /**
     * Performs a series of checks to determine if the file should be ignored before insertion.
     *
     * @param targetFile The file under insertion, including its target path.
     * @param mediaItem The transferred media metadata.
     * @param fileSize The expected size of the file to be transferred, used to detect duplicates.
     * @param source Where the media content is read from.
     * @return The [MediaImportState] of the insertion.
     */
    suspend fun insertAsset(
        targetFile: TargetMediaFile,
        mediaItem: MediaItem2,
        fileSize: Long,
        source: MediaSource,
    ): MediaImportState {
        val targetPath = targetFile.path
        // Skip RAW files, matched by their file extension.
        if (RAW_FILE_FILTER.matches(targetPath.extension)) {
            LOGGER.atWarning().log("Unsupported RAW file: %s", targetPath)
            return IgnoredResult(ImportSkipReason.UNSUPPORTED_RAW_FILE)
        }

        // Prefer the created time, fall back to the modified time, or none if neither is positive.
        val createdTime = FromCreatedTimestamp(mediaItem.creationTimestamp)
        val modifiedTime = FromModifiedTimestamp(mediaItem.modificationTimestamp)
        // Created time wins whenever it is positive. For example, created 0 and modified 5000
        // gives 5000, while created 3000 and modified 5000 gives 3000.
        val ts: TimestampSource? =
            if (createdTime.timestamp <= 0 && modifiedTime.timestamp <= 0) {
                MediaAssetExtensionsKt.logger
                    .atWarning()
                    .log(
                        "Both created time (%s) and modified time (%s) are not positive for %s",
                        createdTime.timestamp,
                        modifiedTime.timestamp,
                        mediaItem.title,
                    )
                null
            } else if (createdTime.timestamp <= 0) {
                MediaAssetExtensionsKt.logger
                    .atWarning()
                    .log(
                        "dateCreatedMillisSinceEpoch not set for %s, falling back to modified time (%s)",
                        mediaItem.title,
                        modifiedTime.timestamp,
                    )
                modifiedTime
            } else {
                createdTime
            }

        if (targetPath.exists()) {
            val existingLastModified = targetPath.getLastModifiedTime().toMillis()
            val existingSize = targetPath.fileSize()
            // A matching size alone counts as a duplicate, whatever the timestamps say.
            if (existingSize == fileSize) {
                LOGGER.atInfo().log("Ignoring file because a file with the same size already exists: %s", targetPath)
                return IgnoredResult(ImportSkipReason.DUPLICATE)
            }
            // A different-size file is replaced unless the item's timestamp is strictly earlier
            // than the existing file's modified time. Equal times, or no timestamp at all, let the
            // insert go ahead and overwrite it.
            if (ts != null && ts.getTimestamp() < existingLastModified) {
                LOGGER.atInfo().log("Ignoring file because it is older than the existing file: %s", targetPath)
                return IgnoredResult(ImportSkipReason.DUPLICATE)
            }
        }

        val insertOutcome = insertFile(targetFile, mediaItem, source)

        return this.applyMetadataAndFinalize(insertOutcome, mediaItem, targetFile, ts)
    }

    /**
     * Applies metadata and updates the MediaStore after a successful file insertion.
     */
    private suspend fun applyMetadataAndFinalize(
        insertOutcome: MediaImportState,
        mediaItem: MediaItem2,
        targetFile: TargetMediaFile,
        timestamp: TimestampSource?,
    ): MediaImportState {
        var outcome = insertOutcome
        if (insertOutcome is AssetReference) {
            try {
                if (applyMetadata) {
                    // Video timestamps are rewritten only when applyMetadata is set, and then only
                    // for videos with motion.
                    if (MediaAssetExtensionsKt.isVideoWithMotion(mediaItem)) {
                        MediaMetadataEditor.updateTimestamps(targetFile.path, mediaItem)
                    }
                }

                val validTimestamp = timestamp

                // Only set the last modified time if a valid timestamp was resolved.
                if (validTimestamp != null) {
                    val timestamp =
                        FileTime.from(
                            validTimestamp.getTimestamp(),
                            TimeUnit.MILLISECONDS,
                        )
                    // Stamping the item's time here means a later import of the same item compares
                    // against this value at the age check in insertAsset.
                    Files.setLastModifiedTime(targetFile.path, timestamp)
                } else {
                    // Without a resolved timestamp the result is rebuilt with its third flag set
                    // to true, keeping the same URI and path. The cast below always holds, because
                    // outcome is either the original AssetReference or this rebuilt one.
                    outcome = AssetReference(insertOutcome.mediaUri, insertOutcome.targetPath, true)
                }

                if (!skipFavorite) {
                    (outcome as AssetReference).mediaUri?.let {
                        MediaStoreFavorites.markIsFavoriteStatus(
                            context.contentResolver,
                            listOf(it),
                            mediaItem.favorite,
                        )
                    } ?: LOGGER.atWarning().log("Failed to mark file as favorite for %s because uri is null", targetFile.path)
                }
            } catch (stop: Exception) {
                // Any failure after the copy is only logged, so the caller still gets a success
                // result and the file stays in place.
                LOGGER
                    .atWarning()
                    .withCause(stop)
                    .log("Failed to update file metadata after successful copy for %s", targetFile.path)
            }
        }
        return outcome
    }

    /**
     * Inserts an empty row for the new media file and returns the content URI.
     *
     * @param targetFile The file under insertion, including its target path.
     * @param mediaItem The transferred media metadata.
     *
     * @return The content URI of the new entry, or null if it could not be created.
     */
    suspend fun insertAndGetMediaUri(
        targetFile: TargetMediaFile,
        mediaItem: MediaItem2,
    ): Uri? {
        val values = ContentValues()
        val targetPath = targetFile.path
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, targetPath.fileName.toString())

        val relativePath = targetFile.relativePath
        if (relativePath.isNotEmpty()) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        } else {
            LOGGER.atWarning().log("Skipping populating relative path for %s due to empty relative path", targetPath)
        }
        val mediaType = MediaAssetType.forNumber(mediaItem.count)
        // Determine which content URI to use
        val contentUri =
            when (mediaType) {
                MediaAssetType.MEDIA_ASSET_TYPE_PHOTO -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

        // Insert the new record and get the URI
        return try {
            mediaStoreClient.insertAsync(contentUri, values)
        } catch (expection: ProviderException) {
            // Handle exception during insertion
            LOGGER.atWarning().withCause(expection).log("Failed to create new MediaStore entry for %s", targetPath)
            // Both a provider failure and a null result give null, and the transfer still goes
            // ahead without a URI.
            return null
        } ?: run {
            // Handle null uri returned from insertion
            LOGGER.atWarning().log("Failed to create new MediaStore entry for %s", targetPath)
            return null
        }
    }

    private fun copyToFile(
        input: InputStream,
        targetPath: Path,
    ) {
        if (input is FileInputStream && useZeroCopy) {
            // TRUNCATE_EXISTING stops a shorter new file from keeping the tail of a longer file
            // already at the target.
            FileChannel.open(targetPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)
                .use { output ->
                    input.use { input ->
                        val inputAsset = input.channel
                        val fileSize = inputAsset.size()
                        var totalCopied: Long = 0

                        // transferTo may move fewer bytes than asked, so the loop repeats until
                        // fileSize is reached. The size is read once, so bytes appended to the
                        // source later are not copied.
                        while (totalCopied < fileSize) {
                            val currentCopied = inputAsset.transferTo(totalCopied, fileSize - totalCopied, output)

                            // A zero or negative count would otherwise loop forever, so it is
                            // turned into an IOException that the caller's cleanup handles.
                            if (currentCopied <= 0) {
                                throw IOException("Zero-copy transfer failed at $totalCopied/$fileSize bytes.")
                            }
                            totalCopied += currentCopied
                        }
                    }
                }
        } else {
            targetPath.outputStream().use { output ->
                input.use {
                    // A non-positive buffer size falls back to copyTo's default buffer size.
                    if (copyBufferSize > 0) {
                        it.copyTo(output, copyBufferSize.toInt())
                    } else {
                        it.copyTo(output)
                    }
                }
            }
        }
    }

    /**
     * Transfers the file by moving it or by copying its stream.
     *
     * @param targetFile The file under insertion, including its target path.
     * @param mediaItem The transferred media metadata.
     * @param source Where the media content is read from.
     *
     * @return The [MediaImportState] indicating success with file path or failure with an error reason.
     */
    suspend fun insertFile(
        targetFile: TargetMediaFile,
        mediaItem: MediaItem2,
        source: MediaSource,
    ): MediaImportState {
        val uri =
            when {
                // With skipFavorite set, no MediaStore row is created, so the result carries a
                // null URI and cleanup has no row to delete.
                skipFavorite -> null
                else -> insertAndGetMediaUri(targetFile, mediaItem)
            }

        val targetPath = targetFile.path
        try {
            // The mkdirs result is ignored. If the directory is still missing, the move or copy
            // throws and the IOException handler below cleans up.
            targetPath
                .parent
                ?.toFile()
                ?.mkdirs()

            return when (source) {
                is LocalPathSource -> {
                    try {
                        Files.move(
                            source.path,
                            targetPath,
                            StandardCopyOption.REPLACE_EXISTING,
                        )
                        AssetReference(uri, targetPath, false)
                    } catch (ioException: IOException) {
                        LOGGER.atWarning().withCause(ioException).log("Files.move failed for %s", targetPath)
                        // After a failed move the source is copied instead and stays at its
                        // original path.
                        val input = source.path.inputStream()
                        copyToFile(input, targetFile.path)
                        AssetReference(uri, targetPath, false)
                    }
                }
                is StreamSource -> {
                    val input: InputStream = source.openStream() as InputStream
                    copyToFile(input, targetFile.path)
                    AssetReference(uri, targetPath, false)
                }
            }
        } catch (e: IOException) {
            LOGGER
                .atWarning()
                .withCause(e)
                .log("Failed to transfer the file to %s", targetPath)
            // targetPath may or may not be created at this moment, this call takes care
            // whether it exists.
            cleanupFailedInsert(targetPath, uri)
            return FailedResult2(ImportError2.INSERT_FAILED)
        }
    }

    /**
     * Cleans up resources after a failed file insertion operation.
     *
     * This includes deleting any file created on disk and removing the corresponding
     * entry from the MediaStore if its URI was obtained.
     *
     * @param targetPath The path to the file that may have been created on disk.
     * @param uri The content URI of the MediaStore entry that may have been created.
     */
    suspend fun cleanupFailedInsert(
        targetPath: Path,
        uri: Uri?,
    ) {
        try {
            targetPath.deleteIfExists()
        } catch (e: IOException) {
            LOGGER.atWarning().withCause(e).log("Failed to delete target file after copy failed.")
        }
        uri?.let {
            try {
                mediaStoreClient.deleteAsync(it)
            } catch (e: ProviderException) {
                LOGGER.atWarning().withCause(e).log("Failed to delete MediaStore entry after copy failed.")
            }
        }
    }

    suspend fun insertFromSource(
        client: NearbyFileSource,
        targetFile: TargetMediaFile,
        mediaItem: MediaItem2,
    ): MediaImportState {
        try {
            // This value feeds only the same-size duplicate check in insertAsset.
            val fileSize = mediaItem.sizeBytes

            return insertAsset(targetFile, mediaItem, fileSize, StreamSource { client.openInputStream() })
        } finally {
            // The client is closed on every exit, including the early RAW and duplicate returns in
            // insertAsset where the stream is never opened.
            client.close()
        }
    }
}
