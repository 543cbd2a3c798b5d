package unnamed

/**
 * The providers ContactsIdMapper.createCoordinator resolves, on every call, into a new MediaExporter
 * (the photos-and-videos exporter; the source-client supplier comes from the caller).
 */
class MediaExporterFactory(
    @JvmField val schedulerProvider: Provider2<*>,
    @JvmField val jobRunnerProvider: Provider2<*>,
    @JvmField val maxBytesFlag: Provider2<*>,
    @JvmField val configFlag: Provider2<*>,
    @JvmField val prefetchFlag: Provider2<*>,
    @JvmField val batchingFlag: Provider2<*>,
    @JvmField val loggingFlag: Provider2<*>,
    @JvmField val validationFlag: Provider2<*>,
)
