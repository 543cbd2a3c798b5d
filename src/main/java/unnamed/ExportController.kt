/*
 * Exports the data of every distinct resource type listed by DataClassWithResourceTypes and saves
 * each type's raw item bytes to filesDir/validation/proto/export/ under the type's name. export
 * sets a fresh session id and then calls exportAndSaveResourceType for each type. That method
 * follows a fixed order on the exporter: checkCapability, configure, indexResource, repeated
 * exportNext and then exportItemsDone. A failure for one type is logged and the next type is
 * tried. The outer catch only covers failures outside the per-type loop, such as setSessionId or
 * collecting the type list.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

public class ExportController(
  private val context: Context,
  private val resourceStore: OsMigrationExporter,
) {
  public suspend fun export() {
    val sessionId = UUID.randomUUID()
    logger.atInfo()
      .log("Started EXPORT")
    try {
      resourceStore.setSessionId(sessionId)
      val resourceTypes = DataClassWithResourceTypes.dataClassInfos.values.flatMap { dataClass ->
        dataClass.allResourceTypes
      }
      for (resourceType in resourceTypes.distinct()) {
        try {
          exportAndSaveResourceType(resourceType)
        } catch (e: Exception) {
          logger.atSevere()
            .withCause(e)
            .log("Error exporting resource type: %s", resourceType.name)
        }
      }
      logger.atFine()
        .log("Finished export session: %s", sessionId)
    } catch (e2: Exception) {
      logger.atSevere()
        .withCause(e2)
        .log("Error during full data export")
    }
    logger.atInfo()
      .log("Finished EXPORT")
  }

  public suspend fun exportAndSaveResourceType(resourceType: ResourceType) {
    logger.atFine()
      .log("Exporting resource type: %s", resourceType.name)
    val capability = resourceStore.checkCapability(resourceType)
    // Any status other than SUPPORTED returns before configure, so such a type gets neither a file
    // nor an exportItemsDone call.
    if (capability.status != SupportState.SUPPORTED) {
      logger.atFine()
        .log(
          "Resource type: %s is not supported, capability status: %s",
          resourceType.name,
          capability.status,
        )
      return
    }

    resourceStore.configure(resourceType, null, null)
    val indexResult = resourceStore.indexResource(resourceType)
    val itemCount = indexResult.itemCount
    logger.atFine()
      .log(
        "Indexed resource type: %s, item count: %d, bytes: %d",
        resourceType.name,
        itemCount,
        indexResult.bytes,
      )

    // A type with no items is reported as SUCCESS, and no file is written for it.
    if (itemCount == 0) {
      logger.atFine()
        .log("No items to export for %s", resourceType.name)
      resourceStore.exportItemsDone(resourceType, OsMigrationStatus.SUCCESS)
      return
    }

    // Fetch batches until an empty one arrives or the last batch has been read.
    val protoItems = ArrayList<ExportCursor?>()
    var items = resourceStore.exportNext(resourceType) as List<ExportCursor?>
    while (items.isNotEmpty()) {
      protoItems.addAll(items)
      // The loop stops early when allSelected reports the batch as the last one. Otherwise it
      // keeps asking until exportNext returns an empty list.
      if (OsMigrationUtils.allSelected(items)) {
        break
      }
      items = resourceStore.exportNext(resourceType) as List<ExportCursor?>
    }

    // The first pass sums the sizes so the array is allocated once at its exact length. For
    // example, items of 3 bytes, null metadata and 5 bytes give totalSize 8, and the copy pass
    // writes them at offsets 0 and 3.
    var totalSize = 0
    for (protoItem in protoItems) {
      val itemBytes = extractBytes(protoItem)
      totalSize += itemBytes?.size ?: 0
    }
    val protoArray = ByteArray(totalSize)
    var currentIndex = 0
    for (protoItem in protoItems) {
      // Null metadata counts as zero bytes, which matches the sizing pass. The file holds the
      // items back to back with no separators.
      val itemBytes = extractBytes(protoItem) ?: ByteArray(0)
      itemBytes.copyInto(protoArray, currentIndex)
      currentIndex += itemBytes.size
    }

    saveProtoDataToFile(resourceType.name, protoArray)
    resourceStore.exportItemsDone(resourceType, OsMigrationStatus.SUCCESS)
    logger.atFine()
      .log("Finished exporting %s", resourceType.name)
  }

  /**
   * A null cursor or any other cursor type throws. That exception reaches the per-type catch in
   * export, so exportItemsDone is not called for that type.
   */
  private fun extractBytes(cursor: ExportCursor?): ByteArray? {
    val exportCursor = cursor
    return when {
      exportCursor is ByteProtoItem -> exportCursor.data.toByteArray()
      exportCursor is OsMigrationFileData -> exportCursor.metadata?.toByteArray()

      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun saveProtoDataToFile(resourceTypeName: String, bytes: ByteArray) {
    val dirPath = "validation/proto/export/"
    // When filesDir is not writable, nothing is saved. The caller still reports SUCCESS for the
    // type.
    if (!context.filesDir.canWrite()) {
      logger.atInfo()
        .log("Storage not available for file saving.")
    } else {
      val filename = dirPath + resourceTypeName
      val file = File(context.filesDir, filename)
      val parent = file.parentFile
      if (parent != null && !parent.exists()) {
        parent.mkdirs()
      }
      try {
        // An existing file for the type is overwritten. An IOException is only logged and not
        // rethrown, so the type is still reported as SUCCESS.
        val fos = FileOutputStream(file)
        fos.use { out ->
          out.write(bytes)
        }
        logger.atFine()
          .log("Logged proto data to file: %s", filename)
      } catch (e: IOException) {
        logger.atInfo()
          .withCause(e)
          .log("Failed to log proto data to file for %s", resourceTypeName)
      }
    }
  }

  private companion object {
    @JvmField
    val logger: Logger = Logger.forInjectedClassName(
      "com/google/android/apps/restore/osmigration/oemvalidation/ExportController",
    )
  }
}
