package unnamed

/** An exporter that keeps temporary files while it runs; cleanup deletes them. */
interface CachedExportJob {
  suspend fun cleanup()
}
