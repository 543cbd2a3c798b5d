package unnamed

/**
 * An exporter of one resource type on the source device: it reports whether it can run, indexes
 * what it will send, hands out the items batch by batch and hears how the migration ended.
 */
interface ExportStep {
  /** The item sent while a batch is still being prepared, so the target knows the export lives. */
  fun getCursor(): ExportCursor

  suspend fun checkCapability(): MigrationCapability

  suspend fun index(): IndexingResult

  /** The next batch of items; the last item of the export says so. */
  suspend fun exportNext(): List<*>

  suspend fun exportItemsDone(status: OsMigrationStatus)
}
