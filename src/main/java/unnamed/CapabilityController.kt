/*
 * Probes export and import capability for every distinct resource type listed by
 * DataClassWithResourceTypes and records each result as a text line in two files under
 * filesDir/validation/capabilities. One fresh random session id is given to both the exporter and
 * the importer before any probe. For each type the exporter is checked and its line written, then
 * the importer is checked and its line written. A failure for one type is logged and the loop
 * moves on, so if only the importer check throws, that type appears in the export file alone.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

public class CapabilityController(
  private val context: Context,
  private val resourceStore: OsMigrationExporter,
  private val sessionManager: OsMigrationImporter,
) {
  public suspend fun dumpCapabilities() {
    val sessionId = UUID.randomUUID()
    logger.atInfo()
      .log("Started CAPABILITIES")
    val dir = File(context.filesDir, "validation/capabilities")
    if (dir.exists() != true) {
      dir.mkdirs()
    }
    val exportFile = File(dir, "export")
    val importFile = File(dir, "import")
    // Opening without append truncates any earlier export file, and the same holds for the import
    // file; each run starts both files empty.
    val exportFos = FileOutputStream(exportFile)
    exportFos.use { exportOut ->
      val importFos = FileOutputStream(importFile)
      importFos.use { importOut ->
        resourceStore.setSessionId(sessionId)
        sessionManager.setSessionId(sessionId)
        // A type listed by several data classes appears several times here, and distinct() below
        // probes it only once.
        val resourceTypes = DataClassWithResourceTypes.dataClassInfos.values.flatMap { dataClass ->
          dataClass.allResourceTypes
        }
        for (resourceType in resourceTypes.distinct()) {
          try {
            val eCapability = resourceStore.checkCapability(resourceType)

            logger.atFine()
              .log("%s::%s::%s", resourceType.name, eCapability.status.name, eCapability.packageName)
            // One line per type in the form name,status,package; for example, a supported type
            // gives its name, then SUPPORTED, then the package name, ending in a newline.
            val exportCapabilityString =
              resourceType.name + "," + eCapability.status.name + "," + eCapability.packageName + "\n"
            val exportCapabilityBytes = exportCapabilityString.toByteArray(Charsets.UTF_8)
            exportOut.write(exportCapabilityBytes)

            val iCapability = sessionManager.checkCapability(resourceType, false)

            logger.atFine()
              .log("%s::%s::%s", resourceType.name, iCapability.status.name, iCapability.packageName)
            val importCapabilityString =
              resourceType.name + "," + iCapability.status.name + "," + iCapability.packageName + "\n"
            val importCapabilityBytes = importCapabilityString.toByteArray(Charsets.UTF_8)
            importOut.write(importCapabilityBytes)
          } catch (e: Exception) {
            logger.atSevere()
              .withCause(e)
              .log("Error exporting resource type: %s", resourceType.name)
          }
        }
        // The nested use blocks close the import stream before the export stream, including when
        // this block throws.
        logger.atFine()
          .log("Finished export session: %s", sessionId)
      }
    }
    logger.atInfo()
      .log("Finished CAPABILITIES")
  }

  private companion object {
    val logger: Logger = Logger.forInjectedClassName(
      "com/google/android/apps/restore/osmigration/oemvalidation/CapabilityController",
    )
  }
}
