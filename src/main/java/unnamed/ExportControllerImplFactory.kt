package unnamed

/**
 * The providers ContactsIdMapper.createManager resolves, on every call, into a new ExportControllerImpl.
 */
class ExportControllerImplFactory(
    @JvmField val contextProvider: rpu<*>,
    @JvmField val scopeProvider: rpu<*>,
    @JvmField val appContextHolderInstance: rpu<*>,
    @JvmField val downloadManagerProvider: rpu<*>,
    @JvmField val transferLimitsProvider: rpu<*>,
    @JvmField val preferenceStoreProvider: rpu<*>,
    @JvmField val executorProvider: rpu<*>,
    @JvmField val checksProvider: rpu<*>,
    @JvmField val accountStoreProvider: rpu<*>,
    @JvmField val configFlag: rpu<*>,
    @JvmField val stateStoreProvider: rpu<*>,
    @JvmField val clockSourceProvider: rpu<*>,
    @JvmField val prefetchFlag: rpu<*>,
    @JvmField val intervalMillisFlag: rpu<*>,
    @JvmField val windowMillisFlag: rpu<*>,
    @JvmField val chargingOnlyFlag: rpu<*>,
    @JvmField val quotaEnforcedFlag: rpu<*>,
    @JvmField val fallbackConfigFlag: rpu<*>,
    @JvmField val cellularFlag: rpu<*>,
    @JvmField val roamingFlag: rpu<*>,
    @JvmField val downloadFlag: rpu<*>,
    @JvmField val verboseLoggingFlag: rpu<*>,
)
