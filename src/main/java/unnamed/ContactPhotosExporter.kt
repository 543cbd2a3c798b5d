package unnamed

import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Exports the display photos of the device's raw contacts. Each photo goes out as a file whose
 * metadata is a [ContactPhotoRecord] naming the raw contact ID (the key [ContactsExporter] sends
 * the contact under, which ContactPhotosImporter maps to the new raw contact). [runExport] fills a
 * channel of at most [channelCapacity] opened photos, and [exportNext] hands them out in batches
 * of the configured size, the last photo marked as such. When [enabled] is off (a flag) the
 * exporter reports itself disabled.
 */
class ContactPhotosExporter(
  @JvmField val resolver: ContentGateway,
  private val scope: CoroutineScope,
  private val context: Context,
  private val channelCapacity: Long,
  private val enabled: Boolean,
) : ExportStep, ProgressListener2 {
  private val lock = Mutex()
  private val cursor = OsMigrationFileData(null, ContactPhotoRecord.DEFAULT_INSTANCE, 0L, false)
  private var rawContactIds: List<Long>? = null
  private var channel: Channel<OsMigrationFileData>? = null
  private var fillJob: Job? = null
  private var offset = 0
  private var maxBatchSize: Int? = null

  override fun getCursor(): ExportCursor = cursor

  override suspend fun checkCapability(): MigrationCapability =
    MigrationCapability(
      if (enabled) SupportState.SUPPORTED else SupportState.DISABLED_BY_FLAG,
      "com.google.android.apps.restore",
    )

  /** The IDs of the raw contacts that have a display photo, read once. */
  suspend fun getMemoizedRawContactIds(): List<Long> =
    rawContactIds
      ?: run {
        logger.atInfo().withInjectedLogSite(TAG, "getMemoizedRawContactIds", 0, FILE)
          .log("Fetching contact photo IDs from provider")
        readRawContactIds().also { rawContactIds = it }
      }

  private suspend fun readRawContactIds(): List<Long> {
    val mapper: (Cursor) -> List<Long> = { rows ->
      val ids = ArrayList<Long>()
      while (rows.moveToNext()) {
        ids.add(rows.getLong(0))
      }
      ids
    }
    @Suppress("UNCHECKED_CAST")
    val ids =
      resolver.queryAsync(
        ContactsContract.Data.CONTENT_URI,
        arrayOf(ContactsContract.Data.RAW_CONTACT_ID),
        ContactsContract.Data.MIMETYPE + " = ? AND " +
          ContactsContract.CommonDataKinds.Photo.PHOTO_FILE_ID + " IS NOT NULL",
        arrayOf(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
        ContactsContract.Data.RAW_CONTACT_ID,
        mapper as Function1<*, *>,
      ) as List<Long>?
    return ids.orEmpty().distinct()
  }

  private fun displayPhotoUri(rawContactId: Long): Uri =
    Uri.withAppendedPath(
      ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
      ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY,
    )

  /** The photo's size in bytes, or 0 when it cannot be opened. */
  private fun photoSize(rawContactId: Long): Long =
    try {
      context.contentResolver.openAssetFileDescriptor(displayPhotoUri(rawContactId), "r")?.use {
        it.length.coerceAtLeast(0L)
      } ?: 0L
    } catch (e: FileNotFoundException) {
      0L
    }

  override suspend fun index(): IndexingResult {
    logger.atInfo().withInjectedLogSite(TAG, "index", 0, FILE).log("Indexing contact photos")
    val ids = getMemoizedRawContactIds()
    return IndexingResult(ids.size, ids.sumOf { photoSize(it) })
  }

  /** Starts filling the channel with the photos from the configured offset on, once. */
  suspend fun runExport() {
    lock.withLock {
      if (channel != null) return
      val ids = getMemoizedRawContactIds()
      val target = Channel<OsMigrationFileData>(channelCapacity.toInt().coerceAtLeast(1))
      channel = target
      val start = offset
      fillJob = scope.launch { fillChannel(target, ids, start) }
    }
  }

  private suspend fun fillChannel(target: Channel<OsMigrationFileData>, ids: List<Long>, start: Int) {
    try {
      for (index in start until ids.size) {
        val rawContactId = ids[index]
        val builder = ContactPhotoRecord.DEFAULT_INSTANCE.toBuilder()
        builder.copyOnWrite()
        (builder.instance as ContactPhotoRecord).contactId = rawContactId.toString()
        val record = builder.build() as ContactPhotoRecord
        val pfd =
          try {
            context.contentResolver.openFileDescriptor(displayPhotoUri(rawContactId), "r")
          } catch (e: FileNotFoundException) {
            logger.atWarning().withCause(e).withInjectedLogSite(TAG, "fillChannel", 0, FILE)
              .log("No display photo for raw contact %d", rawContactId)
            null
          }
        try {
          target.send(OsMigrationFileData(pfd, record, pfd?.statSize ?: 0L, index == ids.size - 1))
        } catch (e: Throwable) {
          runCatching { pfd?.close() }
          throw e
        }
      }
    } finally {
      target.close(null)
      logger.atInfo().withInjectedLogSite(TAG, "fillChannel\$<anonymous>", 158, FILE)
        .log("Exporting contact photos into channel completed. Channel closed.")
    }
  }

  override suspend fun exportNext(): List<Any?> {
    val batchSize =
      maxBatchSize
        ?: run {
          logger.atSevere().withInjectedLogSite(TAG, "exportNext", 0, FILE)
            .log("configure() must be called with a non-null maxBatchSize before exportNext()")
          return emptyList()
        }
    runExport()
    val source = channel!!
    val batch = ArrayList<Any?>()
    while (batch.size < batchSize) {
      val item = source.receiveCatching().getOrNull() ?: break
      batch.add(item)
    }
    offset += batch.size
    return batch
  }

  override fun onProgress(offset: Int?, maxBatchSize: Int?) {
    logger.atInfo().withInjectedLogSite(TAG, "configure", 0, FILE)
      .log("ContactPhotosExporter configure offset: %s, maxBatchSize: %s", offset, maxBatchSize)
    if (offset != null) {
      this.offset = offset
    }
    this.maxBatchSize = maxBatchSize!!
  }

  /** Starts over: the channel is closed and emptied, and the photo IDs are read again on the next run. */
  override fun onComplete() {
    fillJob?.cancel()
    fillJob = null
    channel?.let { old ->
      old.close(null)
      while (true) {
        val photo = old.tryReceive().getOrNull() ?: break
        try {
          photo.pfd?.close()
        } catch (e: IOException) {
          logger.atSevere().withCause(e).withInjectedLogSite(TAG, "onComplete", 0, FILE)
            .log("Failed to close pfd on completion")
        }
      }
    }
    channel = null
    rawContactIds = null
    offset = 0
    maxBatchSize = null
  }

  /** Closes the old channel, closes the photos still in it, and reads the photo IDs again. */
  suspend fun resetForExportingRestart() {
    fillJob?.cancel()
    fillJob = null
    val old = channel
    channel = null
    if (old != null) {
      old.close(null)
      var drained = 0
      for (photo in old) {
        try {
          photo.pfd?.close()
        } catch (e: IOException) {
          logger.atSevere().withCause(e)
            .withInjectedLogSite(TAG, "resetForExportingRestart\$<anonymous>", 316, FILE)
            .log("Failed to close pfd during reset")
        }
        drained++
      }
      logger.atInfo().withInjectedLogSite(TAG, "resetForExportingRestart\$<anonymous>", 320, FILE)
        .log("Closed old channel, drained %d items", drained)
    }
    offset = 0
    rawContactIds = readRawContactIds()
  }

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    logger.atInfo().withInjectedLogSite(TAG, "exportItemsDone", 0, FILE)
      .log("Contact photos exporting is done with status: %s.", status.name)
  }

  companion object {
    private const val TAG = "com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactPhotosExporter"
    private const val FILE = "ContactPhotosExporter.kt"

    @JvmField val logger: GoogleClassNameLogger = GoogleClassNameLogger.i(TAG)

    @JvmField val LOGGER: GoogleClassNameLogger = logger
  }
}
