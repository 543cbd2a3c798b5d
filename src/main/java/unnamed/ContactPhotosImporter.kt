/*
 * Imports one backed-up contact photo per runImport call into the device's contacts provider.
 * runImport checks and parses the file's metadata as a ContactPhotoRecord, skips records that
 * carry an export status, then opens the file and passes its descriptor to import. import maps the
 * backed-up contact id to a local raw contact id. It then either streams the bytes into that raw
 * contact's display photo or inserts a photo data row, shrinking oversized images first. Every
 * outcome is tallied in importStatsCollector, whose snapshot finish returns after reporting the
 * separate warning counts.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.TransactionTooLargeException
import android.provider.ContactsContract
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.flow.first

/**
 * An importer for individual contact photos.
 *
 * The behavior is controlled by the [writeDirectly] flag.
 *
 * - If [writeDirectly] is `true`, the importer streams the original image bytes from the source
 *   file into the raw contact's display photo.
 *
 * - If [writeDirectly] is `false`, the importer reads the image and inserts it as a photo data
 *   row, first downscaling and compressing it to JPEG when it exceeds the size limit.
 */
class ContactPhotosImporter(
  private val contentGateway: ContentGateway,
  private val context: Context,
  private val contactIdResolverBinding: ContactsIdMapper,
  private val writeDirectly: Boolean,
  private val maxBytesPerWrite: Long,
  private val apiClient: ApiClient,
) : ImportRunner {

  /**
   * Incremented at the start of every runImport call, before any validation, so attempts that fail
   * early are counted too; passed to onProgress and returned by getState.
   */
  private var writeAttemptCount = 0
  /**
   * Accumulates the success and failure tallies for all photos; finish returns its snapshot.
   */
  private val importStatsCollector = ImporterCounter()
  /**
   * Only failures to close a file source are counted here; they do not mark the photo as failed
   * and are sent to apiClient in finish.
   */
  private val importWarningCollector = NonCountedFailureCounter()

  /**
   * Always reports photo import as supported, without checking the device.
   */
  override suspend fun prepare(): MigrationCapability {
    return MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore"
    )
  }

  /**
   * Sends the warning counts under the contacts-photos resource type, then returns the collected
   * tallies.
   */
  override suspend fun finish(status: CompletionStatus): ImportResult2 {
    logger.atInfo().log("importDone called with status: %s", status)
    apiClient.reportWarnings(
      ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS,
      importWarningCollector.drainCounts(),
    )
    return importStatsCollector.snapshot()
  }

  override suspend fun runImport(
    fileData: FileData,
    onProgress: (writeAttemptCount: Int) -> Unit,
  ) {
    // The finally block runs on every exit, including the early returns below, so the file source
    // is closed and onProgress is called once per call.
    try {
      writeAttemptCount++
      val metadataBytes = fileData.metadata
      // Missing metadata counts as one failure, and no file is opened.
      if (metadataBytes == null) {
        logger.atWarning().log("Missing metadata for payload id %s", fileData.payloadId)
        importStatsCollector.addImportFailure(PhotoImportError.MISSING_METADATA, 1)
        return
      }

      val record =
        try {
          // Unparseable metadata is recorded as a PROTO_PARSE failure instead of being thrown to
          // the caller.
          ContactPhotoRecord.parseFrom(metadataBytes)
        } catch (e: InvalidProtocolBufferException) {
          logger.atSevere().withCause(e).log("Failed to parse metadata.")
          importStatsCollector.addImportFailure(PhotoImportError.PROTO_PARSE, 1)
          return
        }

      // A status that is set and is not the empty description type means the photo already failed
      // on the export side, so it is recorded as an export failure and not imported.
      if (record.hasStatus() && !isEmptyDescriptionType(record.status)) {
        importStatsCollector.recordExportFailure(
          record.status,
          ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS,
        )
        return
      }

      val fileSource =
        fileData.fileSource
          ?: run {
            logger.atWarning().log("Missing file source for payload id %s", fileData.payloadId)
            importStatsCollector.addImportFailure(PhotoImportError.MISSING_FILE_SOURCE, 1)
            return
          }
      // The descriptor is closed by use once import returns or throws; exceptions not caught
      // inside import propagate after the finally block runs.
      fileSource.openParcelFileDescriptor().use { pfd -> import(record, pfd) }
    } finally {
      try {
        // Close failures are counted as warnings and swallowed, so they cannot replace the
        // import's own exception or skip onProgress.
        fileData.fileSource?.close()
      } catch (e: Exception) {
        importWarningCollector.increment(ImportFailureCode.FILE_SOURCE_CLOSE_FAILED, 1)
      }
      onProgress(writeAttemptCount)
    }
  }

  suspend fun import(
    record: ContactPhotoRecord,
    parcelFileDescriptor: ParcelFileDescriptor,
  ) {
    logger.atInfo().log("Started importing photo for contact id: %s", record.contactId)

    // Mapping from backed-up contact ids to the raw contact ids created on this device.
    val contactIdMapping = contactIdResolverBinding.readStore() as ContactIdMapping

    // A contact missing from the mapping has no local raw contact to attach a photo to, so it is
    // recorded as PHOTO_NOT_FOUND. This lookup sits outside the try block below.
    if (!contactIdMapping.rawContactIdsMap.containsKey(record.contactId)) {
      logger.atSevere().log("Photo with the given id not found.")
      importStatsCollector.addFailure(PhotoLookupFailureReason.PHOTO_NOT_FOUND, 1)
      return
    }
    val rawContactId = contactIdMapping.rawContactIdsMap.getValue(record.contactId)

    // For raw contact id 42 this gives RawContacts.CONTENT_URI with 42 appended, and the photo
    // path is added under it.
    val rawContactUri =
      ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId)
    val displayPhotoUri = Uri.withAppendedPath(rawContactUri, "display_photo")

    // Any exception from either write path is caught below and turned into one classified failure,
    // so it is not rethrown to runImport.
    try {
      // Direct mode copies the source bytes unchanged, with no size check or recompression.
      if (writeDirectly) {
        val assetFileDescriptor =
          AssetFileOpener.open(context, displayPhotoUri, "w", AssetFileOpenOptions.create())
        // A null descriptor is recorded as an open failure, and the photo is skipped.
        if (assetFileDescriptor == null) {
          logger
            .atSevere()
            .log("Failed to open asset file descriptor for displayPhotoUri=%s", displayPhotoUri)
          importStatsCollector.addImportFailure(PhotoImportError.FILE_DESCRIPTOR_OPEN_FAILED, 1)
          return
        }
        // The nested use blocks close the input stream, output stream and asset descriptor in
        // reverse order, even when the copy throws.
        assetFileDescriptor.use { descriptor ->
          descriptor.createOutputStream().use { outputStream ->
            ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).use { inputStream ->
              if (maxBytesPerWrite > 0L) {
                // A positive maxBytesPerWrite becomes the copy buffer size, so each write carries
                // at most that many bytes; zero or a negative value falls back to copyTo's default
                // buffer.
                inputStream.copyTo(outputStream, maxBytesPerWrite.toInt())
              } else {
                inputStream.copyTo(outputStream)
              }
            }
          }
        }
      } else {
        // The whole image is read into memory because its byte size decides whether it must be
        // shrunk.
        val imageBytes =
          ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).use { it.readBytes() }

        val photoWriteInfo = getContactPhotoOperation(rawContactId, imageBytes)

        val results =
          contentGateway.applyBatchAsync(
            ContactsContract.AUTHORITY,
            arrayListOf(photoWriteInfo.operation),
          )
        // No result, or a first result without a URI, counts as failure. If shrinking had failed,
        // the original oversized bytes were submitted, so the failure is blamed on compression;
        // otherwise it is EMPTY_RESULT.
        if (results.isEmpty() || results.firstOrNull()?.uri?.toString().isNullOrEmpty()) {
          // When the operation failed, determine if it was a compression failure.
          val failureReason =
            photoWriteInfo.isPhotoCompressionFailed.let { compressionFailed ->
              if (compressionFailed) {
                logger
                  .atSevere()
                  .log(
                    "The photo compression failed, causing the import to fail for rawContactId=%d.",
                    rawContactId,
                  )
                PhotoImportError.PHOTO_COMPRESSION_FAILED
              } else {
                PhotoImportError.EMPTY_RESULT
              }
            }

          importStatsCollector.addImportFailure(failureReason, 1)
          return
        }
      }
      // Reached only when the direct copy finished or the batch returned a URI.
      importStatsCollector.addSuccess(1)
    } catch (e: Exception) {
      // TransactionTooLargeException is matched either itself or as the direct cause.
      // FileNotFoundException must be tested before the IOException branch because it is a
      // subclass. A plain IOException counts as a stream copy failure only in direct mode and
      // otherwise falls through to the generic reason.
      val reason =
        when {
          // Unwrap nested TransactionTooLargeException
          e is TransactionTooLargeException || e.cause is TransactionTooLargeException -> {
            PhotoImportError.TRANSACTION_TOO_LARGE
          }

          e is FileNotFoundException -> PhotoImportError.FILE_NOT_FOUND

          e is IOException && writeDirectly -> PhotoImportError.PHOTO_STREAM_COPY_FAILED

          else -> PhotoImportError.IMPORT_PHOTO_FAILED
        }

      if (writeDirectly) {
        logger
          .atSevere()
          .withCause(e)
          .log("Failed to import photo for displayPhotoUri=%s", displayPhotoUri)
      } else {
        logger
          .atSevere()
          .withCause(e)
          .log("Failed to import photo for rawContactId=%d.", rawContactId)
      }
      importStatsCollector.addImportFailure(reason, 1)
    }
  }

  /**
   * Returns the insert operation together with a flag that is true only when shrinking was needed
   * but decoding failed.
   */
  private fun getContactPhotoOperation(
    rawContactId: Long,
    imageBytes: ByteArray,
  ): ContactPhotoOperationInfo {
    val photoBytes: ByteArray
    val compressionFailed: Boolean

    // If the image exceeds the maximum photo size, try to downscale and compress it.
    if (imageBytes.size > MAX_PHOTO_SIZE_BYTES) {
      logger
        .atSevere()
        .log(
          "Contact photo for rawContactId=%d is large (%d bytes), attempting to resize/compress.",
          rawContactId,
          imageBytes.size,
        )

      val downscaledBitmap = decodeAndDownscaleBitmap(imageBytes)

      // When decoding fails, the original bytes are still inserted; the flag lets import blame
      // compression if that insert fails.
      if (downscaledBitmap == null) {
        logger.atSevere().log("Failed to create downscaled bitmap, using original bytes.")
        photoBytes = imageBytes // Use original bytes as a last resort.
        compressionFailed = true
      } else {
        // compressBitmapToMaxSize recycles the bitmap, so downscaledBitmap must not be used after
        // this call.
        photoBytes = downscaledBitmap.compressBitmapToMaxSize()
        logger
          .atInfo()
          .log(
            "Downscaled bitmap for rawContactId=%d from %d to %d bytes.",
            rawContactId,
            imageBytes.size,
            photoBytes.size,
          )
        compressionFailed = false
      }
    } else {
      // Image is small enough, use it as is.
      photoBytes = imageBytes
      compressionFailed = false
    }

    // The inserted data row holds the raw contact id, the photo MIME type and the image bytes in
    // the PHOTO column.
    val operation =
      ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBytes)
        .build()

    return ContactPhotoOperationInfo(operation, compressionFailed)
  }

  /**
   * Helper to decode a bitmap from a byte array, scaling down its dimensions if they exceed the
   * maximum allowed.
   */
  private fun decodeAndDownscaleBitmap(imageBytes: ByteArray): Bitmap? {
    // This first pass only fills outWidth and outHeight and allocates no pixels, so the sample
    // size can be chosen before the full decode.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)

    val (originalWidth, originalHeight) = options.run { outWidth to outHeight }

    // Non-positive bounds mean the bytes could not be read as an image.
    if (originalWidth <= 0 || originalHeight <= 0) {
      logger.atSevere().log("Could not decode image bounds. Cannot downscale.")
      return null
    }

    // Example: for a 4000x3000 image, width 4000/2 = 2000 and 4000/4 = 1000 are still above 960,
    // but 4000/8 = 500 (and 3000/8 = 375) fit, so inSampleSize is 8. Images within 960 keep 1 and
    // decode at full size.
    var inSampleSize = 1
    if (originalHeight > MAX_SAFE_IMAGE_DIMENSION || originalWidth > MAX_SAFE_IMAGE_DIMENSION) {
      while (originalHeight / inSampleSize > MAX_SAFE_IMAGE_DIMENSION ||
        originalWidth / inSampleSize > MAX_SAFE_IMAGE_DIMENSION) {
        inSampleSize = inSampleSize shl 1 // inSampleSize *= 2
      }
    }
    logger
      .atInfo()
      .log(
        "Original dimensions: %dx%d, Calculated inSampleSize: %d",
        originalWidth,
        originalHeight,
        inSampleSize,
      )

    val decodeOptions =
      BitmapFactory.Options().apply {
        this.inSampleSize = inSampleSize
        inJustDecodeBounds = false
      }
    return try {
      // decodeByteArray returns null when it cannot decode, so a thrown exception and an
      // undecodable image both give null.
      BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, decodeOptions)
    } catch (e: Exception) {
      logger.atSevere().withCause(e).log("Failed to decode bitmap with inSampleSize %d.", inSampleSize)
      null
    }
  }

  /** Helper to compress a bitmap into a byte array, downscaling quality if it's still too large. */
  private fun Bitmap.compressBitmapToMaxSize(): ByteArray {
    // Quality goes 100, 90, … 10 until the output fits MAX_PHOTO_SIZE_BYTES, so there are at most
    // ten encodes. If quality 10 is still too large, that last oversized result is returned.
    var quality = INITIAL_JPEG_QUALITY
    var outputBytes: ByteString

    do {
      // A fresh stream per attempt makes each measured size reflect a single encode; 128 is only
      // the initial capacity.
      val outputStream = ByteString.newOutput(128)
      compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
      outputBytes = outputStream.toByteString()

      logger.atInfo().log("Compressed with quality %d, size: %d bytes", quality, outputBytes.size())

      if (outputBytes.size() > MAX_PHOTO_SIZE_BYTES) {
        // Lowered only while too large, so a fitting attempt leaves the loop at the quality that
        // produced it.
        quality -= JPEG_QUALITY_STEP
      }
    } while (outputBytes.size() > MAX_PHOTO_SIZE_BYTES && quality >= JPEG_QUALITY_STEP)

    // Recycling here, after the last encode, leaves the receiver bitmap unusable once this
    // returns.
    this.recycle()
    return outputBytes.toByteArray()
  }

  /**
   * Adds count failures under FCI_FAILED_TO_FETCH and updates nothing else.
   */
  override fun reportProgress(count: Int) {
    logger.atInfo().log("incrementFailureCount called with count: %d", count)
    importStatsCollector.addImportFailure(
      PhotoImportError.FCI_FAILED_TO_FETCH,
      count,
    )
  }

  // Returns the number of import attempts so far.
  override fun getState(): Int = writeAttemptCount

  /**
   * MAX_PHOTO_SIZE_BYTES is 819200 = 800 × 1024 bytes; it both triggers shrinking and bounds the
   * JPEG loop, while MAX_SAFE_IMAGE_DIMENSION only limits decode sampling.
   */
  private companion object {
    private val logger = GoogleLogger.forEnclosingClass()

    // --- Constants for Image Compression ---
    // Largest allowed width or height after downscaling.
    private const val MAX_SAFE_IMAGE_DIMENSION = 960

    // Photos larger than this are downscaled and compressed before insertion.
    private const val MAX_PHOTO_SIZE_BYTES = 819200

    /**
     * Encoding starts at 100, the top of the 0–100 quality scale that Bitmap.compress accepts.
     */
    private const val INITIAL_JPEG_QUALITY = 100

    // Step by which JPEG quality is lowered while the output is still too large.
    private const val JPEG_QUALITY_STEP = 10
  }
}
