package unnamed

/**
 * The providers ContactsIdMapper.createManager resolves, on every call, into a new ExportControllerImpl.
 */
class ExportControllerImplFactory(
    @JvmField val contextProvider: Provider2<*>,
    @JvmField val scopeProvider: Provider2<*>,
    @JvmField val appContextHolderInstance: Provider2<*>,
    @JvmField val downloadManagerProvider: Provider2<*>,
    @JvmField val transferLimitsProvider: Provider2<*>,
    @JvmField val preferenceStoreProvider: Provider2<*>,
    @JvmField val executorProvider: Provider2<*>,
    @JvmField val checksProvider: Provider2<*>,
    @JvmField val accountStoreProvider: Provider2<*>,
    @JvmField val configFlag: Provider2<*>,
    @JvmField val stateStoreProvider: Provider2<*>,
    @JvmField val clockSourceProvider: Provider2<*>,
    @JvmField val prefetchFlag: Provider2<*>,
    @JvmField val intervalMillisFlag: Provider2<*>,
    @JvmField val windowMillisFlag: Provider2<*>,
    @JvmField val chargingOnlyFlag: Provider2<*>,
    @JvmField val quotaEnforcedFlag: Provider2<*>,
    @JvmField val fallbackConfigFlag: Provider2<*>,
    @JvmField val cellularFlag: Provider2<*>,
    @JvmField val roamingFlag: Provider2<*>,
    @JvmField val downloadFlag: Provider2<*>,
    @JvmField val verboseLoggingFlag: Provider2<*>,
)
