/*
 * Accepts serialized music playlist bundles but imports none of their items. prepare reports the
 * type as unsupported. Each importProtoData call parses a bundle, records the exporter's
 * untransferable count, failed count and failure messages, marks every payload item as ignored,
 * and adds all of these to a running total. That total reaches the callback on every exit, and
 * finish returns a snapshot of the accumulated statistics.
 */
package unnamed

@Suppress("NotCloseable")
class PlaylistImporter : ProtoImporter {
    /**
     * Accumulates ignored, failed and untransferable counts across all calls until finish takes a
     * snapshot.
     */
    private val stats = ImporterCounter()
    /**
     * Running total of items accounted for across calls; parse failures and reportProgress leave
     * it unchanged.
     */
    private var importedCount = 0

    override suspend fun prepare(): MigrationCapability {
        return MigrationCapability(SupportState.UNSUPPORTED, OS_OMP_PKG)
    }

    override suspend fun finish(status: CompletionStatus) = run {
        LOGGER.c().l(
            "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
            "importDone",
            74,
            "PlaylistImporter.kt"
        ).y("importDone called with status: %s", status)
        stats.snapshot()
    }

    override suspend fun importProtoData(data: ByteContent, callback: (Int) -> Unit) {
        try {
            val bundle = ResourceBundle.parseFrom(ResourceBundle.DEFAULT_INSTANCE, data.bytes)
            // A bundle without options falls back to the default instance, so the reads below
            // never see null options.
            val dims = bundle.options ?: Dimensions2.DEFAULT_INSTANCE
            // An early return still passes through finally, so the callback receives the unchanged
            // total.
            if (stats.checkEndpointNotReady(dims, ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS)) return
            // The options' startTime is read as the untransferable item count and endTime as the
            // failed item count.
            val skipped = dims.startTime.toInt()
            if (skipped > 0) {
                LOGGER.e().l(
                    "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
                    "import",
                    57,
                    "PlaylistImporter.kt"
                ).w("ExportFailureSummary: untransferable item count: %d", skipped)
                stats.addExportUntransferrable(skipped)
            }
            val failed = dims.endTime.toInt()
            if (failed > 0) {
                LOGGER.e().l(
                    "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
                    "import",
                    62,
                    "PlaylistImporter.kt"
                ).w("ExportFailureSummary: failed item count: %d", failed)
                stats.addExportFailure(failed)
            }
            if ((bundle.options ?: Dimensions2.DEFAULT_INSTANCE).failureMessages.size > 0) {
                stats.addExportFailureMessages((bundle.options ?: Dimensions2.DEFAULT_INSTANCE).failureMessages)
            }
            stats.addIgnored(ImportReason.NOT_SUPPORTED, bundle.payload.size)
            // Example: 5 payload items, 2 failed and 1 untransferable add 8 to the total.
            importedCount += bundle.payload.size + failed + skipped
            LOGGER.c().l(
                "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
                "import",
                70,
                "PlaylistImporter.kt"
            ).w("Ignored the music playlists: %d", bundle.payload.size)
        } catch (e: ProtoParseException) {
            LOGGER.e().k(e).l(
                "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
                "importProtoData",
                35,
                "PlaylistImporter.kt"
            ).y("Failed to parse music playlist proto. %s", data.bytes)
            // A bundle that cannot be parsed counts as one PROTO_PARSE import failure and adds
            // nothing to the total.
            stats.addImportFailure(ImportMetric2.PROTO_PARSE, 1)
        } finally {
            // Runs on success, on early return and after a parse failure, so the caller always
            // receives the current total.
            callback.invoke(importedCount)
        }
    }

    override fun reportProgress(count: Int) {
        LOGGER.c().l(
            "com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter",
            "incrementFailureCount",
            79,
            "PlaylistImporter.kt"
        ).w("incrementFailureCount called with count: %d", count)
        // The count is recorded only as INCREMENT_FUN import failures and does not change
        // importedCount.
        stats.addImportFailure(ImportMetric2.INCREMENT_FUN, count)
    }

    override fun getState(): Int {
        return importedCount
    }

    companion object {
        private val LOGGER = Logger6.i("com/google/android/apps/restore/osmigration/data/music/importer/PlaylistImporter")
        private const val OS_OMP_PKG = "com.google.android.apps.restore"
    }
}
