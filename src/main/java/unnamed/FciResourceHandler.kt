package unnamed

/**
 * An exporter that sends its files by file content identifier (FCI): before the transfer it is
 * handed the collector that maps each identifier it gives out back to its file.
 */
interface FciResourceHandler : ExportStep {
    fun initializeFci(collector: OsMigrationConfig)
}
