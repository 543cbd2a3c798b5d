/*
 * Works out which data classes a migration can import by asking resourceStateProvider about each
 * resource type, then answers support queries from the cached results. computeCapabilities fills
 * optionalResourceStates and appDataCapability and may refresh isWhatsAppRestoreSupported. The
 * query methods only read those caches, so before it runs every resource type and app data read as
 * unsupported. The concurrent maps and the completed set are public and are not written by this
 * class.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * resourceStateProvider answers the per-resource-type checks, appInstallState's enabled flag alone
 * decides app data support, and enabledFciDataClasses decides getDataClassMode.
 */
class CapabilitiesChecker
(
    private val resourceStateProvider: OsMigrationImporter,
    private val appInstallState: AppDataImporter,
    private val enabledFciDataClasses: Set<DataClassType>,
    @JvmField val capabilityOverrides: Map<String, @JvmSuppressWildcards Any?>,
    @JvmField val isSourceDevice: Boolean,
    val isWhatsAppCheckEnabled: Boolean,
    private val whatsAppStateProvider: (suspend () -> RS)?,
    private val eventLogger: EventLogger3
) {

    // Null until computeCapabilities runs; isDataClassSupported treats null as unsupported for
    // DATA_CLASS_APP_DATA.
    private var appDataCapability: MigrationCapability? = null
    // Holds the last checked capability of required as well as optional resource types, and a type
    // shared by several data classes is overwritten by each later check. Optional types are stored
    // whatever their status, but only for data classes whose required types all passed.
    private val optionalResourceStates: MutableMap<ResourceType, MigrationCapability> =
            mutableMapOf()

    // Starts true and changes only when computeCapabilities runs the check with both flags set, so
    // a skipped check keeps the previous value.
    var isWhatsAppRestoreSupported: Boolean = true

    @JvmField val resourceRequestCounts: ConcurrentHashMap<ResourceKey, Int> = ConcurrentHashMap<ResourceKey, Int>()
    @JvmField val resourceStartTimes: ConcurrentHashMap<DataClassType, Long> = ConcurrentHashMap() // the negotiated version per data class (negotiateCompatibilityAndVersions)

    // Backs isDataClassCompleted; this class only reads it.
    @JvmField val completedDataClasses: MutableSet<DataClassType> = ConcurrentHashMap.newKeySet()

    init {
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
            "<init>",
            78,
            "CapabilitiesChecker.kt").log(
            "enabledFciDataClasses: %s", enabledFciDataClasses.map { it.name }.joinToString(", "))
    }

    // A missing provider or a failing provider both count as supported; only UNSUPPORTED and
    // UNKNOWN give false.
    suspend fun checkWhatsAppRestoreSupported(): Boolean {
        if (whatsAppStateProvider == null) return true
        return try {
            val state = whatsAppStateProvider.invoke()
            logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                "checkWhatsAppRestoreSupported",
                382,
                "CapabilitiesChecker.kt").log("WhatsApp restore state: %s", state)
            // The when is an expression with no else, so every RS constant needs its own branch.
            when (state) {
                RS.SUPPORTED -> true
                RS.UNSUPPORTED -> false
                RS.UNKNOWN -> false
                RS.SUPPORTED_UNKNOWN_TARGET_SUPPORT -> true
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops instead of the
            // cancelled check turning into a true result.
            if (e is CancellationException) throw e
            logger.atSevere().withCause(e)
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                    "checkWhatsAppRestoreSupported",
                    395,
                    "CapabilitiesChecker.kt")
                .log("Failed to query WhatsApp restore state, defaulting to supported")
            // OsMigrationAppDataUnavailableException maps to the binding-refused code and any
            // other failure to the binding-failure code. The chosen code is logged with count 1
            // under a fixed package-name key before the method returns true.
            val errorCode = if (e is OsMigrationAppDataUnavailableException)
                FileTransferErrorCode.WHATSAPP_RESTORE_STATE_SERVICE_BINDING_REFUSED
            else
                FileTransferErrorCode.WHATSAPP_RESTORE_STATE_BINDING_FAILURE
            eventLogger.logKeyedData(
                "net.whatsapp.WhatsApp",
                mapOf(errorCode to 1)
            )
            true
        }
    }

    // Must run before the support queries mean anything. For each known data class it stores every
    // required type's capability, then skips the optional types if any required one is not
    // SUPPORTED. useRawSupportMode is passed unchanged to each checkCapability call, and
    // checkWhatsApp lets a caller skip the restore-state query even when isWhatsAppCheckEnabled is
    // true.
    suspend fun computeCapabilities(useRawSupportMode: Boolean, checkWhatsApp: Boolean) {
        for (dataClassInfo in DataClassWithResourceTypes.dataClassInfos.values) {
            logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                "computeCapabilities",
                92,
                "CapabilitiesChecker.kt").log("Checking capability for data class: %s", dataClassInfo.dataClass.name)
            for (resourceType in dataClassInfo.requiredResourceTypes) {
                optionalResourceStates[resourceType] = resourceStateProvider.checkCapability(
                    resourceType, useRawSupportMode)
            }

            // A data class with no required types passes, because all on an empty list is true.
            if (!isCapabilitySupported(dataClassInfo)) {
                logger.atSevere().withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                    "computeCapabilities",
                    103,
                    "CapabilitiesChecker.kt").log(
                    "Data class: %s is not supported. Required resource types: %s",
                    dataClassInfo.dataClass.name, dataClassInfo.requiredResourceTypes.map { it.name})
                continue
            }

            for (resourceType in dataClassInfo.optionalResourceTypes) {
                val capability =
                        resourceStateProvider.checkCapability(resourceType, useRawSupportMode)
                // An unsupported optional type is only logged; it does not make the data class
                // unsupported.
                if (capability.status != SupportState.SUPPORTED) {
                    logger.atInfo().withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                        "computeCapabilities",
                        115,
                        "CapabilitiesChecker.kt").log("Optional resource type: %s is not supported", resourceType.name)
                }
                optionalResourceStates[resourceType] = capability
            }
        }
        val appSupported = if (appInstallState.enabled) SupportState.SUPPORTED else SupportState.UNSUPPORTED
        appDataCapability = MigrationCapability(
            appSupported,
            "com.google.android.apps.restore"
        )
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
            "computeCapabilities",
            121,
            "CapabilitiesChecker.kt").log("AppDataCapability: %s", appDataCapability?.status)

        if (isWhatsAppCheckEnabled && checkWhatsApp) {
            isWhatsAppRestoreSupported = checkWhatsAppRestoreSupported()
            logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                "computeCapabilities",
                125,
                "CapabilitiesChecker.kt").log(
                "isWhatsAppRestoreSupported: %b", isWhatsAppRestoreSupported)
        }
    }

    fun isCapabilitySupported(dataClassInfo: DataClassWithResourceTypes): Boolean {
        return dataClassInfo.requiredResourceTypes.all { isResourceTypeSupported(it) }
    }

    // Only DATA_CLASS_APP_DATA falls back to appDataCapability when dataClassInfos has no entry;
    // any other unknown class is unsupported.
    fun isDataClassSupported(dataClass: DataClassType): Boolean {
        val dataClassInfo = DataClassWithResourceTypes.dataClassInfos[dataClass]
        return if (dataClassInfo != null) {
            isCapabilitySupported(dataClassInfo)
        } else if (dataClass == DataClassType.DATA_CLASS_APP_DATA) {
            appDataCapability?.status == SupportState.SUPPORTED
        } else {
            false
        }
    }

    // A missing entry and any status other than SUPPORTED both give false.
    fun isResourceTypeSupported(resourceType: ResourceType): Boolean {
        val capability = optionalResourceStates[resourceType]
        return capability?.status == SupportState.SUPPORTED
    }

    fun isDataClassCompleted(dataClass: DataClassType): Boolean {
        return dataClass in completedDataClasses
    }

    // Returns 3 for classes in enabledFciDataClasses and 4 for all others.
    fun getDataClassMode(dataClass: DataClassType): Int {
        return if (enabledFciDataClasses.contains(dataClass)) 3 else 4
    }

    companion object {
        @JvmField
        val logger = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker")
    }
}
