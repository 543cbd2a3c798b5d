package unnamed

/**
 * The providers ContactsIdMapper.createCoordinator resolves, on every call, into a new MediaExporter
 * (the photos-and-videos exporter; the source-client supplier comes from the caller).
 */
class MediaExporterFactory(
    @JvmField val schedulerProvider: rpu<*>,
    @JvmField val jobRunnerProvider: rpu<*>,
    @JvmField val maxBytesFlag: rpu<*>,
    @JvmField val configFlag: rpu<*>,
    @JvmField val prefetchFlag: rpu<*>,
    @JvmField val batchingFlag: rpu<*>,
    @JvmField val loggingFlag: rpu<*>,
    @JvmField val validationFlag: rpu<*>,
)
