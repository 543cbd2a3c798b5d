package unnamed

/**
 * Importer for launcher layouts.
 *
 * Parses [Album] protos and converts them through [HomescreenLayoutAppConverter],
 * handing the result and the current layout record to [LauncherLayoutImportManager].
 */
class LauncherImporter(private val cache: PackageMapper, val state: LauncherLayoutImportManager, private val builder: HomescreenLayoutAppConverter, private val sink: ApiClient) : ProtoImporter, FileImportHandler {
    private var layout: SnapshotRecord? = null
    private val failureCounter = ImporterCounter()
    private val seen: MutableSet<Any> = LinkedHashSet<Any>()
    private val metrics = NonCountedFailureCounter()

    /**
     * @return the supported capability of this importer
     */
    override suspend fun prepare(): MigrationCapability {
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    /**
     * Import is done: reset the cache, report the collected metrics and return the final counts.
     */
    override suspend fun finish(status: CompletionStatus): ImportResult2 {
        try {
            // Resets the resolved mappings to the base package map. A failure here only logs and
            // adds a warning, so importDone still reports and returns.
            cache.resolvedMappings.clear()
            cache.resolvedMappings.putAll(cache.packageMap)
            seen.clear()
        } catch (e: Exception) {
            logger.atSevere().withCause(e).log("Failed to clear cache.")
            metrics.increment(MigrationWarning.CACHE_CLEANUP_FAILED, 1)
        }

        logger.atInfo().log("importDone called with status: %s", status)

        // Draining empties the metrics, so the same counts are not reported twice.
        sink.logNonEmptyMap(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT, metrics.drainCounts())

        return failureCounter.snapshot()
    }

    /**
     * Parse a launcher layout proto, convert it and store the result in [state].
     * The callback always receives the total count when done.
     */
    override suspend fun importProtoData(content: ByteContent, callback: (Int) -> Unit) {

        try {

            val album = try {
                GeneratedMessageLite.parseFrom(Album.DEFAULT_INSTANCE, content.bytes) as Album
            } catch (e: ProtoParseException) {
                logger.atSevere().withCause(e).log("Failed to parse launcher layout proto.")
                failureCounter.addImportFailure(LayoutImportError.PROTO_PARSE, 1)
                // Still passes through the finally block, so the callback is invoked.
                return
            }

            // handle reporting
            sink.dispatch(PasswordEntryConverter(album))

            val thumbnail = if (album.hasThumbnail()) album.thumbnail else Thumbnail.DEFAULT_INSTANCE

            // An album carrying a non-empty thumbnail is counted as an export failure and is
            // neither converted nor counted as a success.
            if (album.hasThumbnail() && !MigrationHelpers.isEmptyDescriptionType2(thumbnail)) {
                failureCounter.recordExportFailure(thumbnail, ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT)
            } else {

                // Convert the parsed layout and hand it to the shared state
                val report = builder.convert(album, metrics)

                state.pendingLayout.set(report)

                // This is whatever setLayout last stored, or null if it has not been called yet.
                state.layoutOptions.set(this.layout)

                failureCounter.addSuccess(1)
            }

        } finally {
            // Runs on every exit, including the early return after a parse failure and any
            // exception from conversion, so the callback gets the total even when nothing was
            // stored.
            callback.invoke(failureCounter.getTotalCount())
        }
    }

    override fun reportProgress(count: Int) {
        logger.atInfo().log("incrementFailureCount called with count: %d", count)
        failureCounter.addImportFailure(LayoutImportError.INCREMENT_FUN, count)
    }

    override fun getState(): Int {
        return failureCounter.snapshot().totalCount
    }

    override fun setSourceDeviceInfo(layout: SnapshotRecord) {
        this.layout = layout
    }

    companion object {
        private val logger = Logger3.i("com/google/android/apps/restore/osmigration/data/launcher/importer/LauncherImporter")
    }
}
