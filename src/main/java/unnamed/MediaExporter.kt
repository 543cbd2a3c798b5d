/*
 * Exports the device's photos and videos in batches, drawing items from a system-app exporter when
 * one is present and supported, and otherwise from MediaStore queries. checkCapability sets
 * systemAppSupported. index then queries MediaStore, drops public files the system exporter
 * already covers, and totals item counts and sizes. exportNext serves system items while position
 * is below systemItemCount, then fills each batch up to limit with public files, adding a GPS
 * location read from EXIF, TIFF tags or video metadata. position, mediaFiles and filesById are
 * shared across these calls, so checkCapability must run before index, and index before
 * exportNext.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.nio.ByteOrder
import java.util.UUID
import java.util.function.Supplier
import unnamed.MessageBuilders.setTimestamps

/**
 * Acts as the export source for several callback interfaces at once. Most calls are forwarded to
 * systemFileExporter only when it exists, and often only when systemAppSupported is also true.
 */
class MediaExporter(
    private val mSystemAppApiClientSupplier: Supplier<SourceClientImpl>?,
    private val mContentGateway: ContentGateway,
    exportTaskFactory: ExportTaskFactory,
    private val limit: Long,
    private val mAppContext: AppContext,
    private val mIncludeMetadata: Boolean,
    @JvmField val hybridEnabled: Boolean,
    fallbackEnabled: Boolean,
    useExifGpsParser: Boolean
) : ExportResult, ResultCallback, UuidCallback, ProgressListener2, ItemListSource {

    /**
     * Stored as a public property because init reads it to build the system descriptor, and
     * onResult reads it to decide whether the system exporter also receives the config.
     */
    val fallbackEnabled: Boolean = fallbackEnabled
    /**
     * This one instance is passed to the system export task and filled by index, so both sides see
     * the same byPath and byId maps.
     */
    private val hybridState: HybridExportState = HybridExportState(hybridEnabled, fallbackEnabled)
    private val mLocationExtractor: MediaLocationExtractor = MediaLocationExtractor(mAppContext, useExifGpsParser)
    /**
     * Maps each public file by metadata title. With duplicate titles, associateBy keeps the last
     * file, so earlier ones can't be looked up.
     */
    var filesById: Map<String, MediaFile> = emptyMap()
    /**
     * Holds the public files still to export. On the system path it excludes titles the system
     * exporter reports; it also shrinks when a file fails to open in exportNext.
     */
    private var mediaFiles: List<MediaFile> = emptyList()
    /**
     * Counts items already returned across both sources. Values below systemItemCount refer to
     * system items, and the rest index into mediaFiles.
     */
    private var position: Int = 0
    /**
     * Stays false unless checkCapability finds a system exporter reporting SUPPORTED, so every
     * system branch is skipped until that call succeeds.
     */
    private var systemAppSupported: Boolean = false
    /**
     * Set by onResult. When non-null, exportNext registers identifiers with it instead of opening
     * file descriptors.
     */
    private var callback: OsMigrationConfig? = null
    /**
     * Set only by index on the system path; it marks where public-file offsets begin within
     * position.
     */
    private var systemItemCount: Int = 0
    /**
     * Null whenever no supplier was given, and then every system branch below is skipped.
     */
    private val systemFileExporter: SystemAppFileExporter?
    private val placeholderItem: OsMigrationFileData

    init {
        // The task is built with a descriptor derived from fallbackEnabled, the shared
        // hybridState, a fetcher holding this exporter, and limit narrowed to Int.
        systemFileExporter = mSystemAppApiClientSupplier?.let { supplier ->
            val descriptor = MigrationDataUtil.photosDescriptor(this.fallbackEnabled)
            exportTaskFactory.createExportTask(
                descriptor,
                supplier,
                hybridState,
                HybridMediaFetcher(this, descriptor),
                limit.toInt(),
            )
        }

        // The placeholder has no descriptor, uses the default file message, has size 0 and isn't
        // marked last; getCursor returns it.
        val fileData = MediaItem2.builder()
        MediaFileUtils.setFileMessage(OsMigrationUtils.fileMessageDefault, fileData)
        placeholderItem = OsMigrationFileData(null, ProtoSetters.buildMediaItem2<MediaItem2>(fileData), 0L, false)
    }

    override fun onUuid(uuid: UUID) {
        // Without a system exporter the session id is ignored.
        systemFileExporter?.sessionId = uuid
    }

    override fun onResult(config: OsMigrationConfig) {
        // The config is always kept for exportNext's public files, but the system exporter only
        // receives it when fallback is enabled.
        callback = config
        if (fallbackEnabled) {
            systemFileExporter?.callback = config
        }
    }

    override fun getCursor(): ExportCursor = placeholderItem

    public override suspend fun checkCapability(): MigrationCapability {
        // supportState is never reassigned, so SUPPORTED is always returned. A system exporter
        // that isn't supported only switches export to the public media folder.
        val exporter = systemFileExporter
        var supportState = SupportState.SUPPORTED
        if (exporter != null) {
            val capability = exporter.checkCapability()
            logger.c()
                .l(
                    "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                    "checkCapability",
                    140,
                    "MediaExporter.kt",
                )
                .y("Have system app api client. capability: %s", capability)
            // Only an exact SUPPORTED status enables the system path; any other status leaves
            // public files as the only source.
            val systemSupported = capability.status == SupportState.SUPPORTED
            systemAppSupported = systemSupported
            if (!systemSupported) {
                logger.e()
                    .l(
                        "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                        "checkCapability",
                        145,
                        "MediaExporter.kt",
                    )
                    .v("Media system app is not supported. Exporting public media folder instead.")
            }
        }
        return MigrationCapability(supportState, "com.google.android.apps.restore")
    }

    public override suspend fun index(): IndexingResult {
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                "index",
                152,
                "MediaExporter.kt",
            )
            .v("Indexing media assets")
        // Public files are queried on both paths, because filesById must exist for metadata
        // merging even when the system exporter handles most items.
        val publicFiles: List<MediaFile> = indexFiles()
        var totalBytes = 0L

        filesById = publicFiles.associateBy { it.metadata.getTitle() }

        val systemExporter = systemFileExporter
        // On the public-only path, every public file is exported, and the byte total is the sum of
        // each file's getDuration() value.
        if (!systemAppSupported || systemExporter == null) {
            mediaFiles = publicFiles
            for (file in mediaFiles) {
                totalBytes += file.metadata.getDuration()
            }
            return IndexingResult(publicFiles.size, totalBytes)
        }

        // Clearing first lets index run again without keeping entries from an earlier run.
        hybridState.byPath.clear()
        hybridState.byId.clear()
        for (file in publicFiles) {
            // byPath is keyed by appendPathSegment(author, description) and is filled only in
            // hybrid mode, while byId is always filled by title.
            if (hybridState.hybridEnabled) {
                hybridState.byPath.put(
                    MigrationHelpers.appendPathSegment(
                        file.metadata.getAuthor(),
                        file.metadata.getDescription(),
                    ),
                    file,
                )
            }
            hybridState.byId.put(file.metadata.getTitle(), file)
        }

        // The system exporter is indexed only after hybridState is filled, since the fetcher it
        // was built with may read those maps.
        val systemIndex = systemExporter.index()
        systemItemCount = systemIndex.itemCount

        // Each streamed system item is mapped to a key and collected into a set. Public files
        // whose title is in that set are dropped, so no item is exported twice.
        val hybridContentIds = systemExporter.createStream()
            .map(CredentialsImportFunctions(6))
            .toSet()
        mediaFiles = publicFiles.filterNot { hybridContentIds.contains(it.metadata.getTitle()) }

        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                "index",
                168,
                "MediaExporter.kt",
            )
            .B(
                "System app api client indexed %d items, other public media assets %d items.",
                systemItemCount,
                mediaFiles.size,
            )

        // A nonzero byte count from the system index is trusted as is. Only when metadata is
        // included and that count is zero are the items summed one by one.
        val systemBytes: Long =
            if (!mIncludeMetadata || systemIndex.bytes != 0L) {
                systemIndex.bytes
            } else {
                // Each item adds its own duration, or the matching public file's duration by
                // title, or 0. Example: system durations 0 and 500, where the first title matches
                // a public file with 300, give 800.
                systemExporter.createStream().fold(0L) { acc, media ->
                    val duration = if ((media as MediaItem2).duration != 0L) media.duration else filesById.get(media.title)?.metadata?.duration ?: 0L
                    acc + duration
                }
            }

        // For example, 40 system items plus 5 remaining public files report 45 items.
        val totalItemCount: Int = systemItemCount + mediaFiles.size
        totalBytes = systemBytes
        for (file in mediaFiles) {
            totalBytes += file.metadata.getDuration()
        }

        return IndexingResult(totalItemCount, totalBytes)
    }

    public override suspend fun exportNext(): List<OsMigrationFileData> {
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                "exportNext",
                193,
                "MediaExporter.kt",
            )
            .v("Returning next media assets")
        val currentData = mutableListOf<OsMigrationFileData>()
        val systemExporter = systemFileExporter
        // System items are read only while position is still inside the system range; after that,
        // each call goes straight to public files.
        if (systemAppSupported && systemExporter != null && position < systemItemCount) {
            val exportedBatch = systemExporter.exportNext()
            currentData += exportedBatch.map { item ->
                val enriched = if (mediaFiles.isEmpty()) item.isLast else false
                val itemMetadata = item.metadata as MediaItem2?
                if (mIncludeMetadata && itemMetadata != null) {
                    // When metadata is included, the item's fields are merged over a copy of the
                    // cached public file's metadata, so fields set in the item win. Without a
                    // cached match, the item's metadata is used unchanged.
                    val cachedFile = filesById.get(itemMetadata.getTitle())
                    OsMigrationFileData(
                        item.pfd,
                        cachedFile?.metadata?.toBuilder()?.apply { mergeFrom(itemMetadata) }?.build() as MediaItem2? ?: itemMetadata,
                        item.fileSize,
                        enriched,
                    )
                } else {
                    OsMigrationFileData(
                        item.pfd,
                        item.metadata,
                        item.fileSize,
                        enriched,
                    )
                }
            }
        }

        // Public files fill whatever room the system batch left. For example, with limit 5 and 3
        // system items, up to 2 public files are added.
        if (currentData.size.toLong() < limit) {
            // offset is the count of public files already exported. Example: systemItemCount 10
            // and position 12 give offset 2 and subList(2, min(2 + fetchSize, size)).
            val offset = (position - systemItemCount).coerceAtLeast(0)
            val fetchSize = (limit - currentData.size.toLong()).toInt()
            // Keeps every descriptor opened for this batch, including those from the system batch,
            // so a failure can close them all.
            val opened = currentData.mapNotNull { it.pfd }.toMutableList()
            if (offset < mediaFiles.size) {
                currentData += mediaFiles
                    .subList(offset, (fetchSize + offset).coerceAtMost(mediaFiles.size))
                    .mapIndexed { index, mediaFile ->
                        val isLast = (index + offset) == mediaFiles.size - 1
                        val localCallback = callback
                        val metadataItem = mediaFile.metadata
                        val metadataBuilder = metadataItem.toBuilder()
                        val file = mediaFile.file
                        // The location is looked up for every public file; a null result leaves
                        // the metadata builder without a location.
                        val location = getLatLong(metadataItem, file)
                        if (location != null) {
                            metadataBuilder.setLocation(location)
                        }
                        val item = ProtoSetters.buildMediaItem2<MediaItem2>(metadataBuilder)
                        // Without a config, each file is opened and its descriptor returned. With
                        // one, only an identifier is registered and the item's descriptor is null.
                        if (localCallback == null) {
                            val descriptor = try {
                                ParcelFileDescriptor.open(file, 268435456)
                            } catch (e: FileNotFoundException) {
                                // Closes every descriptor opened so far, then removes the missing
                                // file before rethrowing, so the next call no longer returns it.
                                // Files already placed in this batch are not returned, and
                                // position isn't advanced.
                                opened.forEach { it.close() }
                                mediaFiles = mediaFiles.filterIndexed { i, _ -> i != offset + index }
                                throw e
                            }
                            opened += descriptor
                            OsMigrationFileData(
                                descriptor,
                                item,
                                item.getDuration(),
                                isLast,
                            )
                        } else {
                            // The identifier is registered together with a loader for this file,
                            // and setTimestamps copies data from it into the item.
                            val identifier = FileContentIdentifierGenerator.generateFileContentIdentifier(file)
                            localCallback.addFileIdentifier(identifier, ResourceLoader(mediaFile, 4))
                            val itemWithTimestamps = item.toBuilder()
                            setTimestamps(identifier, itemWithTimestamps)
                            OsMigrationFileData(
                                null,
                                ProtoSetters.buildMediaItem2<MediaItem2>(itemWithTimestamps),
                                item.getDuration(),
                                isLast,
                            )
                        }
                    }
            }
        }
        // Advances by items from both sources, so the next call's range check and offset both
        // follow from this one counter.
        position += currentData.size
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                "exportNext",
                224,
                "MediaExporter.kt",
            )
            .w("Exporting media assets completed, count: %d", currentData.size)
        return currentData
    }

    private fun getLatLong(metadata: MediaItem2, file: File): Coordinates? {
        // Missing paths and directories yield no location rather than an error.
        if (!file.isFile) {
            MediaLocationExtractor.logger.e()
                .l(
                    "com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor",
                    "getLatLong",
                    22,
                    "MediaLocationExtractor.kt",
                )
                .y("File %s is not existing or not a file", file)
            return null
        }
        // An empty list means every mime type is allowed.
        val supportedMimeTypes = mLocationExtractor.source.allowedPackages
        // The item's source field is checked against the allowed list; a non-empty list that lacks
        // it skips extraction.
        if (!supportedMimeTypes.isEmpty() && !supportedMimeTypes.contains(metadata.source)) {
            MediaLocationExtractor.logger.c()
                .l(
                    "com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor",
                    "getLatLong",
                    29,
                    "MediaLocationExtractor.kt",
                )
                .J(
                    "Mime type %s with name %s is not supported for latitude and longitude extraction",
                    metadata.source,
                    metadata.getDescription(),
                )
            return null
        }
        // The asset type comes from the item's count field; unknown numbers become UNRECOGNIZED,
        // and any ordinal other than 1 or 2 yields null.
        val mediaType = MediaAssetType.forNumber(metadata.count) ?: MediaAssetType.UNRECOGNIZED
        return when (mediaType.ordinal) {
            // For ordinal 1, mime types listed in RAW_MIME_TYPES go through the TIFF parser below
            // and all others go through the EXIF extractor. Ordinal 2 reads the location through
            // MediaMetadataRetriever.
            1 ->
                if (!MediaLocationExtractor.RAW_MIME_TYPES.contains(metadata.source)) {
                    mLocationExtractor.getLatLongFromPhoto(file)
                } else {
                    readTiffGpsLocation(file)
                }
            2 -> readVideoLatLong(file)
            else -> null
        }
    }

    private fun readVideoLatLong(file: File): Coordinates? =
        MediaMetadataRetriever().use { retriever ->
            try {
                // Any exception while opening or reading the file is caught by the outer catch and
                // turned into null.
                retriever.setDataSource(file.absolutePath)
                val locationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                if (locationString == null || locationString.isBlank()) {
                    return@use null
                }
                val matcher = MediaLocationExtractor.LAT_LONG_PATTERN.matcher(locationString)
                // The pattern must match the whole string and define exactly two groups: the first
                // is read as latitude, the second as longitude.
                if (!matcher.matches() || matcher.groupCount() != 2) {
                    return@use null
                }
                try {
                    val latitude = matcher.group(1)?.toDouble()
                    val longitude = matcher.group(2)?.toDouble()
                    // A location is built only when both groups exist and parse; a parse failure
                    // is logged and gives null.
                    if (latitude != null && longitude != null) {
                        val locationBuilder = Coordinates.DEFAULT_INSTANCE.newBuilder()
                        FileMetadataWriter.setLatitude(latitude, locationBuilder)
                        FileMetadataWriter.setLongitude(longitude, locationBuilder)
                        FileMetadataWriter.build(locationBuilder)
                    } else {
                        null
                    }
                } catch (e: NumberFormatException) {
                    MediaLocationExtractor.logger.e()
                        .k(e)
                        .l(
                            "com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor",
                            "parseLocationMetadataString",
                            117,
                            "MediaLocationExtractor.kt",
                        )
                        .v("Failed to parse latitude and longitude")
                    null
                }
            } catch (e: Exception) {
                MediaLocationExtractor.logger.e()
                    .k(e)
                    .l(
                        "com/google/android/apps/restore/osmigration/data/media/exporter/MediaLocationExtractor",
                        "getLatLong\$<anonymous>",
                        51,
                        "MediaLocationExtractor.kt",
                    )
                    .v("Failed to extract latitude and longitude")
                null
            }
        }

    private fun readTiffGpsLocation(file: File): Coordinates? {
        if (!file.exists()) {
            return null
        }
        val fileLength = file.length()
        // Files shorter than 128 bytes are rejected before any read.
        if (fileLength < 128L) {
            return null
        }
        return try {
            RandomAccessFile(file, "r").use { raf ->
                // Byte order mark: "II" is little endian, "MM" is big endian.
                val order = when (raf.readShort().toInt()) {
                    18761 -> ByteOrder.LITTLE_ENDIAN
                    19789 -> ByteOrder.BIG_ENDIAN
                    else -> return@use null
                }
                // The next unsigned short, read in the detected order, must equal 42, or the file
                // isn't parsed further.
                if (TiffExifParser.readUnsignedShort(raf, order) != 42) {
                    return@use null
                }
                val firstIfdOffset = TiffExifParser.readUnsignedInt(raf, order)
                // A zero or out-of-range first directory offset ends parsing with null.
                if (firstIfdOffset == 0L || firstIfdOffset >= fileLength) {
                    return@use null
                }
                val gpsIfdOffset = findGpsIfdOffset(raf, order, firstIfdOffset) ?: return@use null
                readGpsIfd(raf, order, gpsIfdOffset)
            }
        } catch (e: Exception) {
            TiffExifParser.logger.e()
                .k(e)
                .l(
                    "com/google/android/apps/restore/osmigration/data/media/exporter/TiffExifParser",
                    "readGpsLocation",
                    68,
                    "TiffExifParser.kt",
                )
                .y("Failed to read GPS location from TIFF file: %s", file)
            null
        }
    }

    // Walks the chain of IFDs (at most 100) looking for the GPS IFD pointer tag.
    private fun findGpsIfdOffset(raf: RandomAccessFile, order: ByteOrder, firstIfdOffset: Long): Long? {
        val fileLength = raf.length()
        var ifdOffset = firstIfdOffset
        var ifdCount = 0
        while (ifdOffset != 0L && ifdCount < 100) {
            val entriesStart = ifdOffset + 2L
            if (entriesStart > fileLength) {
                return null
            }
            raf.seek(ifdOffset)
            val entryCount = TiffExifParser.readUnsignedShort(raf, order)
            // Each directory holds a 2-byte count, 12-byte entries and a 4-byte next offset.
            // Example: 3 entries at offset 8 need 8 + 2 + 36 + 4 = 50 bytes of file.
            if (entriesStart + entryCount * 12 + 4L > fileLength) {
                return null
            }
            for (entry in 0 until entryCount) {
                // Each entry has a 2-byte tag, 6 bytes of type and count, and a 4-byte value. A
                // match skips the 6 bytes and reads the value as an offset; otherwise, the
                // remaining 10 bytes are skipped.
                if (TiffExifParser.readUnsignedShort(raf, order) == 34853) {
                    raf.skipBytes(6)
                    val gpsIfdOffset = TiffExifParser.readUnsignedInt(raf, order)
                    // An offset outside the file gives null, so readGpsIfd never seeks past the
                    // end.
                    return if (gpsIfdOffset < fileLength) gpsIfdOffset else null
                }
                raf.skipBytes(10)
            }
            // After all entries, the reader sits on the 4-byte link to the next directory.
            ifdOffset = TiffExifParser.readUnsignedInt(raf, order)
            ifdCount++
        }
        return null
    }

    private fun readGpsIfd(raf: RandomAccessFile, order: ByteOrder, gpsIfdOffset: Long): Coordinates? {
        val fileLength = raf.length()
        val entriesStart = gpsIfdOffset + 2L
        if (entriesStart > fileLength) {
            return null
        }
        raf.seek(gpsIfdOffset)
        val entryCount = TiffExifParser.readUnsignedShort(raf, order)
        // This check doesn't include the trailing 4-byte next offset, since the GPS directory's
        // link is never read.
        if (entriesStart + entryCount * 12 > fileLength) {
            return null
        }
        var longitudeRef: String? = null
        var latitudeRef: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        for (entry in 0 until entryCount) {
            val tag = TiffExifParser.readUnsignedShort(raf, order)
            // The type field is read only to move past it.
            TiffExifParser.readUnsignedShort(raf, order)
            val count = TiffExifParser.readUnsignedInt(raf, order)
            // The reader now sits on the entry's 4-byte value field. Seeking to that point plus 4
            // afterwards lands on the next entry, however far the helper reads moved the pointer.
            val filePointer = raf.filePointer
            // GPS tags: 1 latitude ref, 2 latitude, 3 longitude ref, 4 longitude.
            when (tag) {
                1 -> latitudeRef = TiffExifParser.readAsciiString(raf, count, order)
                2 -> latitude = TiffExifParser.readGpsCoordinate(raf, count, order)
                3 -> longitudeRef = TiffExifParser.readAsciiString(raf, count, order)
                4 -> longitude = TiffExifParser.readGpsCoordinate(raf, count, order)
            }
            raf.seek(filePointer + 4L)
        }
        // All four tags must be present; a location with only one axis is discarded.
        if (latitude == null || latitudeRef == null || longitude == null || longitudeRef == null) {
            return null
        }
        // Example: ref S with 33.5 gives -33.5; any ref other than S or W leaves the value
        // positive.
        val signedLatitude = if (latitudeRef == "S") -latitude else latitude
        val signedLongitude = if (longitudeRef == "W") -longitude else longitude
        val locationBuilder = Coordinates.DEFAULT_INSTANCE.newBuilder()
        FileMetadataWriter.setLatitude(signedLatitude, locationBuilder)
        FileMetadataWriter.setLongitude(signedLongitude, locationBuilder)
        return FileMetadataWriter.build(locationBuilder)
    }

    public override fun onProgress(offset: Int?, count: Int?) {
        if (systemAppSupported) {
            // The system exporter gets the offset only while it falls inside its range, and the
            // count argument is never forwarded.
            systemFileExporter?.onProgress(if (offset != null && offset < systemItemCount) offset else null, null)
        }
        // A null or negative offset resets position to 0, so the next exportNext starts again from
        // the first system item.
        position = offset?.takeIf { it >= 0 } ?: 0
    }

    public override fun onComplete() {
        // Resetting position makes a later exportNext start over from the first system item or
        // public file.
        position = 0
        if (systemAppSupported) {
            systemFileExporter?.onComplete()
        }
    }

    public override suspend fun exportItemsDone(status: OsMigrationStatus) {
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter",
                "exportItemsDone",
                237,
                "MediaExporter.kt",
            )
            .y("Media exporting is done with status: %s.", status.name)
        // Completion is forwarded only when the system path was active; otherwise, it is just
        // logged.
        if (systemAppSupported) {
            systemFileExporter?.exportItemsDone(status)
        }
    }

    suspend fun indexFiles(): List<MediaFile> {
        val files = mutableListOf<MediaFile>()
        // Each media URI is queried with the same projection and empty query arguments, and rows
        // that CursorToAssetsFunction maps to null are dropped.
        for (uri in mediaUris) {
            val contentValues = Bundle()
            files.addAll(
                mContentGateway.suspendQueryArgs<MediaFile?>(
                    uri,
                    projection,
                    contentValues,
                    CursorToAssetsFunction(this),
                ).filterNotNull()
            )
        }
        return files
    }

    public override fun getItems(): List<*> {
        // Only the system exporter's content ids are listed; on the public-only path this is
        // empty.
        return systemFileExporter?.contentIds ?: emptyList<Any?>()
    }

    companion object {
        @JvmField
        val logger: Logger3 = Logger3.i(
            "com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter"
        )

        /**
         * Both video and image collections on external storage are queried by indexFiles.
         */
        private val mediaUris: GuavaImmutableSet<Uri> =
            GuavaImmutableSet.q(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            )

        /**
         * These columns are what CursorToAssetsFunction can read for each row.
         */
        private val projection: Array<String> =
            arrayOf(
                "_id",
                "mime_type",
                "relative_path",
                "date_added",
                "datetaken",
                "date_modified",
                "_display_name",
                "_data",
                "_size",
                "width",
                "height",
                "is_favorite",
                "isprivate",
            )

        /**
         * Maps directory paths to subtypes: DCIM to original, and both Screenshots folders under
         * Pictures and DCIM to screenshot.
         */
        @JvmField
        val directorySubtypes: Map<String, MediaAssetSubtype> =
            mapOf(
                Pair<String, MediaAssetSubtype>(
                    Environment.DIRECTORY_DCIM,
                    MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_ORIGINAL,
                ),
                Pair<String, MediaAssetSubtype>(
                    Environment.DIRECTORY_PICTURES + File.separator + Environment.DIRECTORY_SCREENSHOTS,
                    MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_SCREENSHOT,
                ),
                Pair<String, MediaAssetSubtype>(
                    Environment.DIRECTORY_DCIM + File.separator + Environment.DIRECTORY_SCREENSHOTS,
                    MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_SCREENSHOT,
                ),
            )
    }
}
