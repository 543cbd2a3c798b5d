/*
 * Buffers raw id mappings and restored source ids gathered during a contact restore and writes
 * each set out in one bulk call through the importer's id mapper and config store. Each buffer is
 * cleared in a finally block whether its write succeeds or fails, so failed entries are dropped
 * rather than retried on the next flush. Cancellation is rethrown only when
 * importer.rethrowCancellation is set; any other failure is logged and counted in metrics.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class ContactsRestoreSession(private val importer: ContactImporter, val contactIds: Set<String>) {
  val rawIdMappings = mutableMapOf<String, Set<Long>>()
  val restoredSourceIds = mutableSetOf<String>()

  /** Persists pending raw id mappings and restored source ids, then clears them. */
  suspend fun flushUpdates() {
    try {
      // Update raw id mapping for contact photo import
      if (rawIdMappings.isNotEmpty()) {
        try {
          importer.idMapper.saveRawIdMappings(rawIdMappings)
        } catch (e: Exception) {
          if (importer.rethrowCancellation && e is CancellationException) {
            throw e
          }
          ContactImporter.logger.atSevere().withCause(e).log(
            "Failed to save raw id mapping for contact photo import in bulk",
          )
          importer.metrics.record(PhotoRestoreError.ID_MAPPING_FOR_CONTACT_PHOTO_FAILED, 1)
        }
      }
    } finally {
      // Clearing runs even on failure or a rethrown cancellation, so a later flush never resends
      // these mappings.
      rawIdMappings.clear()
    }

    // Returns early so the config store is not touched when no source ids were restored.
    if (restoredSourceIds.isEmpty()) {
      return
    }
    try {
      val store = importer.config
      val resourceType = ResourceType.RESOURCE_TYPE_CONTACTS
      if (restoredSourceIds.isEmpty()) {
        store.backing.data.first()
      } else {
        val idList = restoredSourceIds.toList()
        // updateData passes a snapshot list of the ids to withRestoredSourceIds for the contacts
        // resource type and writes the result back.
        store.backing.updateData { current -> current.withRestoredSourceIds(resourceType, idList) }
      }
    } catch (e: Exception) {
      if (importer.rethrowCancellation && e is CancellationException) {
        throw e
      }
      ContactImporter.logger.atSevere().withCause(e).log(
        "Failed to save restored source id for contact photo import in bulk",
      )
      importer.metrics.record(PhotoRestoreError.FAILED_TO_SAVE_RESTORED_SOURCE_ID_FOR_CONTACT_PHOTO, 1)
    } finally {
      restoredSourceIds.clear()
    }
  }
}
