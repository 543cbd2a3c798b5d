package unnamed

/**
 * Exports the launcher layout read through [dataSource].
 */
class LauncherExporter(
    private val dataSource: LauncherLayoutReader
) : ExportStep {

    /**
     * Built once at construction and never read from dataSource: an empty Album carrying the
     * default file message.
     */
    private val layoutResult: ByteProtoItem = run {
        val builder = Album.DEFAULT_INSTANCE.p()
        MediaFileUtils.setFileMessage(OsMigrationUtils.fileMessageDefault, builder)
        val emptyLayout = ProtoSetters.buildAlbum<Album>(builder)

        ByteProtoItem(emptyLayout, false)
    }

    /**
     * Returns the item holding an empty layout.
     */
    override fun getCursor(): ExportCursor = layoutResult

    /**
     * Always supported.
     */
    override suspend fun checkCapability(): MigrationCapability {
        // SUPPORTED is returned unconditionally, without reading dataSource.
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    /**
     * Logs the final status of the export item.
     */
    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/launcher/exporter/LauncherExporter", "exportItemsDone", 41, "LauncherExporter.kt")
            .y("Launcher exporting is done with status: %s.", status.name)
    }

    /**
     * Exports the current launcher layout as a single item.
     */
    override suspend fun exportNext(): List<ByteProtoItem> {
        // The layout is read afresh on each call, so a failed read still yields one item, holding
        // an empty layout.
        val layout = exportLauncher()
        return listOf(ByteProtoItem(layout, true))
    }

    /**
     * Indexes the launcher layout as a single item.
     */
    override suspend fun index(): IndexingResult {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/launcher/exporter/LauncherExporter", "index", 24, "LauncherExporter.kt")
            .v("Indexing launcher")

        // The layout is read again instead of reusing an export. The count is 1 because
        // exportLayout returns one item.
        val layoutSize = exportLauncher().getSerializedSize().toLong()

        return IndexingResult(1, layoutSize)
    }

    /**
     * Reads the launcher layout from the [dataSource].
     *
     * Returns an empty [Album] if reading returns null or throws.
     */
    suspend fun exportLauncher(): Album {
        // This fallback is built before the read and, unlike layoutResult, carries no file
        // message.
        val builder = Album.DEFAULT_INSTANCE.p()
        val emptyLayout = ProtoSetters.buildAlbum<Album>(builder)

        return try {
            // A null read is logged as an error and ends like a thrown exception.
            dataSource.read() ?: run {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/launcher/exporter/LauncherExporter", "exportLauncher", 54, "LauncherExporter.kt")
                    .v("Failed to export launcher")
                emptyLayout
            }
        } catch (e: Exception) {
            // Any Exception from read ends in the empty layout, so callers never see the failure.
            logger.e()
                .k(e)
                .l("com/google/android/apps/restore/osmigration/data/launcher/exporter/LauncherExporter", "exportLauncher", 57, "LauncherExporter.kt")
                .v("Failed to query launcher layout from content provider")
            emptyLayout
        }
    }

    companion object {
        private val logger = GoogleClassNameLogger.i(
            "com/google/android/apps/restore/osmigration/data/launcher/exporter/LauncherExporter"
        )
    }
}
