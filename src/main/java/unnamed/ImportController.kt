/*
 * Runs one import session: it sets a fresh random session id on the OsMigrationImporter, gathers
 * the resource types of every registered data-class info, and imports each distinct type in turn.
 * For each type it checks capability, then reads raw bytes from a file under the app's files
 * directory named after the type. It hands those bytes to the importer and then reports
 * completion. A failure on one type is logged and the loop moves on, while coroutine cancellation
 * is rethrown so it still propagates.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class ImportController(
  private val context: Context,
  private val osMigrationImporter: OsMigrationImporter,
) {

  suspend fun runImport() {
    val sessionId = UUID.randomUUID()
    logger.e().v("Started IMPORT")

    try {
      // Set before the loop so every type imported in this run shares the same session id.
      osMigrationImporter.setSessionId(sessionId)
      val rts = ArrayList<ResourceType>()
      for (dc in DataClassWithResourceTypes.dataClassInfos.values) {
        rts.addAll(dc.getAllResourceTypes())
      }

      // distinct drops types that more than one data class lists, so each type is imported once.
      for (rt in rts.distinct()) {
        try {
          importResourceType(rt)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          logger.d().k(e).y("Error importing resource type: %s", rt.name)
        }
      }

      logger.c().y("Finished import session", sessionId)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.d().k(e).v("Error during full data import")
    }

    logger.e().v("Finished IMPORT")
  }

  suspend fun importResourceType(resourceType: ResourceType) {
    logger.c().y("Importing resource type: %s", resourceType.name)
    val capability = osMigrationImporter.checkCapability(resourceType, false)
    // Any status other than SUPPORTED returns before the file is read.
    if (capability.status != SupportState.SUPPORTED) {
      logger.c().J("Resource type: %s is not supported, capability status: %s", resourceType.name, capability.status)
      return
    }
    val protoData = pullDataInternal(resourceType)

    if (protoData == null) {
      logger.e().y("No data found for resource type: %s", resourceType.name)
      return
    }

    osMigrationImporter.importOsMigrationRawData(
      resourceType,
      protoData,
      ImportOptions(7)::invoke
    )
    // Reached only if the raw data import returned without throwing; an exception there skips this
    // call and is logged by runImport.
    val response = osMigrationImporter.importDone(resourceType, CompletionStatus.SUCCESS)

  }

  private fun pullDataInternal(resourceType: ResourceType): ByteContent? {
    val file: File = File(context.filesDir, "validation/proto/import/" + resourceType.name)
    if (file.exists()) {
      logger.c().y("File exists: %s", "validation/proto/import/" + resourceType.name)
      // use closes the stream even when reading throws.
      return FileInputStream(file).use { stream ->
        ByteContent(CoroutineUtils.readBytes(stream)).also {
          logger.c().y("Parsed data from file: %s", "validation/proto/import/" + resourceType.name)
        }
      }
    }
    logger.c().y("Could not find file: %s", "validation/proto/import/" + resourceType.name)
    return null
  }

  companion object {
    @JvmField
    val logger: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/oemvalidation/ImportController")
  }
}
