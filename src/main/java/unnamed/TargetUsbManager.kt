package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Manages USB connections for the target device, including role swaps and accessory setup.
 *
 * This class is responsible for:
 * - Handling different USB connection states.
 * - Performing data and power role swaps as needed.
 * - Setting up USB accessories (AOA).
 * - Tracking iOS device connections.
 */
class TargetUsbManager internal constructor(
    val context: Context,
    val scope: CoroutineScope,
    private val dispatcher: CoroutineContext,
    private val deferRoleSwapEnabled: Boolean,
    private val useSourceRoleAndWaitForUsbDebuggingEnabledFlag: Boolean,
    private val maxPowerSwaps: Long,
    private val aoaManager: AoaManager,
    val usbPortManager: UsbPortManager,
    val holder: Holder,
    val eventLogger: EventLogger2,
    val appSettings: MetricsEventWriter,
    val isEnabledFlag: Boolean,
    private val debugFlag: Boolean,
    val appScope: AppScope<*>,
    val maxAttempts: Long,
    val timeoutMs: Long,
) {
    companion object {
        private val logger =
            Logger.forClassName("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager")
        val timeout: Duration = 1.seconds

        private const val USB_SOURCE_EVENT_PROTO_FILE_ID = 191431

        private const val USB_PD_PORT_ROLE_DUAL_PROTO_FILE_ID = 216434

        private const val POWER_ROLE_SOURCE = 1

        /** The class logger that the Java frames of this class's coroutines log through. */
        @JvmField
        val LOGGER: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager")

        /** How long USB states settle before the device-state flow takes them (OnboardingTaskSupplier's default kind). */
        // guess: the same second as [timeout]
        @JvmField
        val DEBOUNCE_TIMEOUT: java.time.Duration = java.time.Duration.ofSeconds(1)
    }

    // guess: the parts of the device-state flow that OnboardingTaskSupplier's default kind builds
    // (another build of targetUsbState, which nothing creates): the device updates the manager
    // emits itself, the source of the USB connection states, and the desktop switch with its own
    // updates. No file shows them; the desktop switch has no key, so it stays off.
    @JvmField val devices = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val deviceSource: java.util.function.Supplier<kotlinx.coroutines.flow.Flow<*>> =
        java.util.function.Supplier { holder.usbConnectionStates }
    @JvmField val desktopEnabled: java.util.function.Supplier<Boolean> = java.util.function.Supplier { false }
    @JvmField val desktopUpdates = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField var metadata: AoaMetadata? = null
    @JvmField var aoaMetadata: AoaMetadata? = null

    /** The transfer's state as the service seeds it from a stored status when USB monitoring starts. */
    // guess: MultiTransportD2dMigrateServiceV2 sets these three; no file shows the manager reading them
    // guess: start/ready flags and settings that MultiTransportTargetManagerV2 sets when it starts the USB flow
    @JvmField var started: Boolean = false
    @JvmField var initialized: Boolean = false
    @JvmField val stateHolder = UsbReadyHolder()
    @JvmField var duplexingEnabled: Boolean = false
    var usbTransferEnabled: Boolean = false
    @JvmField var otherWaysDisabled: Boolean = false
    // guess: RestoreSuspendLambda's catalog logger and link-status sink go to the event logger
    @JvmField val catalogLogger = UsbCatalogLogger(eventLogger)
    @JvmField var linkStatus: UsbLinkStatus? = null

    fun updateStatus(status: UsbLinkStatus) {
        linkStatus = status
        eventLogger.log(status)
    }

    var transferStarted: Boolean = false
    var copyReady: Boolean = false
    @JvmField var copyBlocked: Boolean = false

    var powerOnlyCableTracker: Job? = null
    /** Requires accessory mode to be set here before a device in accessory mode counts as connected. */
    @JvmField var checkAccessoryMode: Boolean = false
    @JvmField var isDataRoleSwapping: Boolean = false
    @JvmField var isHostSwapping: Boolean = false
    @JvmField var isDeferred: Boolean = false // a field, so the explicit setDeferred below owns setDeferred(Z)
    @JvmField var swapCount = 0
    @JvmField var isAccessoryPending = false
    var isAccessoryReady = false

    /**
     * If this value is null, it means there is no USB device scheduled to be set as USB accessory
     * mode.
     */
    var aoaDeviceId: Int? = null
    var aoaJob: Job? = null

    /** Keeps track of device ids that failed to switch to accessory mode. */
    val attemptedDeviceIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())

    /** The ids whose AOA attempt timed out, which later scans skip (the Java frames' name for the set). */
    // guess: the same set as attemptedDeviceIds, to which the Kotlin timeout adds the id
    @JvmField
    val timedOutDeviceIds: MutableSet<Int> = attemptedDeviceIds

    /**
     * With one extra slot and DROP_OLDEST, emit never suspends and only the latest signal is kept.
     */
    val eventsFlow =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The re-evaluate signal that the Java frames emit after an AOA timeout. */
    // guess: the same signal as eventsFlow, which the connection handling re-evaluates on
    @JvmField
    val reevaluateEvents: MutableSharedFlow<Unit> = eventsFlow

    /** The device's USB ports, read by the Java frames through c(). */
    @JvmField
    val portState: UsbPortState = UsbPortState(usbPortManager)

    /** Keeps a track of the latest known multi-port USB environment state. */
    val multiPortState = AtomicReference<UsbMultiPortEnvironmentState?>(null)

    @JvmField val flowState = MutableStateFlow<RestoreSetupUtils>(AccessoryModeDisabledStatus) // guess: the ready state the Java timeout frames push UsbReadyState into

    /** Job to timeout if no USB device is successfully connected after a multi-port scan. */
    var multiPortTimeoutJob: Job? = null
    /**
     * No buffer or replay, so emit waits for current collectors and the signal is lost if nothing
     * is collecting.
     */
    val stateFlowTimeout = MutableSharedFlow<Unit>()
    /**
     * Built on first access, so getTargetUsbState must set metadata before this starts collecting.
     * Null results from the handler are dropped by mapNotNull, so a handler returning null keeps
     * the previous state. Disconnected.instance is the state until the first non-null result.
     */
    @get:JvmName("targetUsbStateLazy") // getTargetUsbState below owns the plain getter name
    private val targetUsbState: StateFlow<RestoreSetupUtils> by lazy {
        holder.usbConnectionStates
            .mapNotNull { handleUsbConnectionStateChanged(it) }
            .stateIn(scope, SharingStarted.Eagerly, Disconnected.instance)
    }

    private suspend fun waitForState() {
        withContext(dispatcher) { appScope.sleepUntilReady() }
    }

    private fun getCurrentStateFlow(): StateFlow<RestoreSetupUtils> {
        return targetUsbState
    }

    /** Drops the pending AOA attempt, as the timeout in initiateAoaOnDevice does. */
    fun resetAoaState() {
        aoaDeviceId = null
    }

    /** The target's USB state, as the Java frames observe it. */
    fun stateFlow(): StateFlow<RestoreSetupUtils> = getCurrentStateFlow()

    private fun cancelMultiPortTimeout(){
        if (multiPortTimeoutJob?.isActive == true) {
            logger.info("Cancelling multi-port no device timeout tracker")
            multiPortTimeoutJob?.cancel()
            multiPortTimeoutJob = null
        }
    }
    private fun cancelPowerOnlyTracker(){
        if (powerOnlyCableTracker?.isActive == true) {
            logger.info("Cancelling power-only cable tracker")
            powerOnlyCableTracker?.cancel()
            powerOnlyCableTracker = null
        }
    }
    private fun logAoaConnected(usbDevice: UsbDevice){
        val usbEventProto =
        WrapperProto.UsbDeviceEvent.newBuilder()
            .setDevice(RestoreSetupUtils.buildUsbDeviceProto(usbDevice))
            .build()
        val wrapperProto =
            WrapperProto.Wrapper.newBuilder().setUsbEvent(usbEventProto).build()
        eventLogger.log(wrapperProto)
        val protoFileEventId = USB_SOURCE_EVENT_PROTO_FILE_ID
        val protoFileEvent = EventBuilder.newBuilder()
        val event =
            StateEventProto.StateEvent.newBuilder()
                .setUsbDeviceEvent(usbEventProto)
                .build()
        EventUtils.appendTo(MsgUtils.toMessage(event), protoFileEvent)
        appSettings.logEvent(protoFileEventId, EventUtils.build(protoFileEvent))
    }
    private fun isIosDevice(usbDevice: UsbDevice): Boolean{
        val supportedIosDevices = listOf("iPhone", "iPod", "iPad")
        return if (supportedIosDevices.isNullOrEmpty()) false
        else {
            supportedIosDevices.any {
                // A null product name becomes empty and never matches. The match is
                // case-sensitive, so "iPhone 15" matches but "iphone" does not.
                usbDevice.productName.orEmpty().startsWith(it)
            }
        }
    }
    private fun isPowerRoleSource(usbPort: UsbPort): Boolean {
        // An unknown role counts as not source.
        val powerRole = usbPort.role?.value ?: return false
        return powerRole == POWER_ROLE_SOURCE
    }
    suspend fun handleAoaDeviceConnected(usbDevice: UsbDevice): RestoreSetupUtils {
        val deviceId = usbDevice.deviceId
        // This only logs. The AOA state is cleared below whether or not the ids match.
        if (aoaDeviceId != null && aoaDeviceId == deviceId) {
            logger.info(
                "Desktop: AOA succeeded for deviceId %d (%s)",
                deviceId,
                usbDevice.deviceName
            )
        }
        // Cancels the pending AOA timeout so a device that did connect is not later added to
        // attemptedDeviceIds.
        clearAoaState()
        logger.info("Desktop: AOA device %s ready", usbDevice.deviceName)

        // Set the accessory connected using the device
        usbPortManager.setAccessoryConnected(usbDevice, context.packageName)

        logAoaConnected(usbDevice)
        return Connected(usbDevice, isIosDevice(usbDevice))
    }

    /**
     * Try to connect on any USB device found. If a USB device is already in Accessory Mode, use it.
     * Otherwise, choose any USB device to connect on.
     *
     * @param usbEnvironmentState provides the current multi-port USB environment state.
     */
    suspend fun handleMultiPortUsbEnvironment(
        usbEnvironmentState: UsbMultiPortEnvironmentState
    ): RestoreSetupUtils? {
        // Store the latest state.
        multiPortState.set(usbEnvironmentState)
        logger.info("Desktop: handleMultiPortUsbEnvironment: %s", usbEnvironmentState)
        val currentState = getCurrentStateFlow().value
        // If the connected device is still present, returning null leaves the published state
        // unchanged.
        if (currentState is Connected) {
            val currentDevice = currentState.usbDevice
            if (usbEnvironmentState.connectedDeviceIds.contains(currentDevice.deviceId)) {
                logger.info(
                    "Desktop: Maintaining current connection to deviceId %d",
                    currentDevice.deviceId
                )
                return null
            }
        }
        usbEnvironmentState.aoaDevice?.let { accessoryUsbDevice ->
            logger.info("Desktop: Found AOA device %s", accessoryUsbDevice.deviceName)
                return handleAoaDeviceConnected(accessoryUsbDevice)
        }

        // Only one AOA switch runs at a time. Other candidates wait until it succeeds or its
        // timeout clears aoaDeviceId.
        if (aoaDeviceId != null) {
            logger.info("Desktop: AOA attempt in progress for deviceId %d", aoaDeviceId)
            return Unknown.instance
        }
        // The return inside the lambda exits the whole function on the first non-null result. A
        // failed switch returns null, so the loop moves on to the next untried candidate.
        usbEnvironmentState.candidateDevices.forEach { candidateUsbDevice ->
            if (candidateUsbDevice.deviceId !in attemptedDeviceIds) {
                cancelMultiPortTimeout()
                initiateAoaOnDevice(candidateUsbDevice)?.let { return it }
            }
        }

        logger.error("Desktop: No more candidate devices to try.")

        // All candidates attempted, this is the final state. Start a timeout to recover.
        cancelMultiPortTimeout()
        logger.info("Starting multi-port no device timeout tracker")
        // The timer is cancelled on disconnect or when a new candidate is tried. Otherwise
        // stateFlowTimeout fires after timeoutMs.
        multiPortTimeoutJob = scope.launch {
            delay(timeoutMs)
            stateFlowTimeout.emit(Unit)
        }
        return Unknown.instance
    }

    suspend fun handleUsbConnectionStateIsConnectedAsDevice(): RestoreSetupUtils? {
        cancelPowerOnlyTracker()
        // Only the first port is considered.
        val usbPort =usbPortManager.getPorts().firstOrNull()
        if(usbPort == null){
            logger.error("ConnectedAsDevice but USB port is null")
            return null
        }
        waitForState()
        // Keeps the current power role, or source when the role is unknown.
        if (isDataRoleSwapping) {
            usbPort.setRole(usbPort.role?.value ?: POWER_ROLE_SOURCE)
            return Unknown.instance
        }
        // Keep the current power role and only swap the data role.
        if (
            (useSourceRoleAndWaitForUsbDebuggingEnabledFlag && isHostSwapping || deferRoleSwapEnabled && isDeferred)
        ) {
            logger.info("DeferRoleSwapFlag enabled, taking current power role and only doing data role swap.")
            usbPort.setRole(usbPort.role?.value ?: POWER_ROLE_SOURCE)
            return Unknown.instance
        }
        usbPort.setRole(POWER_ROLE_SOURCE)
        return Unknown.instance
    }
    suspend fun handleUsbConnectionStateIsConnectedAsHost(
        usbConnectionInfo: UsbConnectedAsHostState
    ): RestoreSetupUtils? {
        if (!usbConnectionInfo.hasDevices ) {
            // Cable is power only.
            cancelPowerOnlyTracker()
            // Start tracking as a power only cable was observed.
            logger.info("Starting power-only cable tracker")
            // Signals eventsFlow if no other connection state cancels this tracker within one
            // second.
            powerOnlyCableTracker = scope.launch {
                delay(timeout)
                eventsFlow.emit(Unit)
            }
            waitForState()
            return Unknown.instance
        }
        cancelPowerOnlyTracker()
        val usbPort =usbPortManager.getPorts().firstOrNull()
        if(usbPort == null){
            logger.error("ConnectedAsHost but USB port is null")
            return null
        }
        val usbDevice = usbPortManager.getDevices().values.firstOrNull()
        if(usbDevice == null){
            logger.error("ConnectedAsHost but USB device is null")
            return null
        }
        // Set the accessory connected
        usbPortManager.setAccessoryConnected(usbDevice, context.packageName)
        logAoaConnected(usbDevice)
        // Waits for the power role to settle before isPowerRoleSource reads it below.
        if (UsbFlagsHolder.INSTANCE.features().awaitUsbPortEnabled()) {
            withContext(dispatcher) { usbPort.awaitPowerRole() }
        }
        // iOS devices get a power swap to source while data role swapping, unless their version is
        // in the supported list.
        if (isIosDevice(usbDevice) && ( isDataRoleSwapping ) && !isPowerRoleSource(usbPort)) {
            if(IosPowerSwapConfig.get().supportedVersions.isNullOrEmpty().not()
                && IosPowerSwapConfig.get().supportedVersions.contains(usbDevice.version))
            {
                logger.info("Does not need to swap power role")
            }
            else {
                logger.info("Need to swap power role")
                usbPort.setRole(POWER_ROLE_SOURCE)
                return Unknown.instance
            }
        }
        if (
            (deferRoleSwapEnabled && !isIosDevice(usbDevice) && isDeferred) ||
                (useSourceRoleAndWaitForUsbDebuggingEnabledFlag && isHostSwapping)
        ) {
            // Swap the power role to source, at most maxPowerSwaps times.
            if (!isPowerRoleSource(usbPort) && usbConnectionInfo.hasDevices  && swapCount++ < maxPowerSwaps) {
                logger.info("Performing Power Swap since HOST Data Role achieved.")
                usbPort.setRole(POWER_ROLE_SOURCE)
                return Unknown.instance
            }
        }
        if (usbConnectionInfo.hasDevices) {
            if (usbConnectionInfo.accessoryMode) {
                // When the check applies and no switch was requested here, the null result below
                // leaves the state unchanged.
                if(checkAccessoryMode && !isAccessoryPending && !UsbFlagsHolder.INSTANCE.features().skipAccessoryModeCheck()){
                    logger.info("Accessory mode is not set yet, do not set as connected.")
                }
                else{
                    return Connected(usbDevice, isIosDevice(usbDevice))
                }
            } else if (isIosDevice(usbDevice)) {
                return Connected(usbDevice, true)
            } else {
                // Set UsbDevice in accessory mode
                val accessoryMetadata = requireNotNull(metadata) {
                    "Accessory metadata null, can not set usb device in accessory mode."
                }
                aoaManager.setAccessoryMode(usbDevice, accessoryMetadata)
                // Lets the next ConnectedAsHost that reports accessory mode count as connected
                // even when checkAccessoryMode is set.
                isAccessoryPending = true
                return Unknown.instance
            }
        }
        return null
    }

    /**
     * Handles a single device selected from a multi-port scan. It either immediately connects to an
     * iOS device or initiates the accessory switch on the chosen device.
     */
    suspend fun initiateAoaOnDevice(candidateUsbDevice: UsbDevice): RestoreSetupUtils? {
        val deviceId = candidateUsbDevice.deviceId
        val deviceName = candidateUsbDevice.deviceName ?: "Unknown"

        logger.info("Desktop: Initiating connection on: %s (DeviceId: %d)", deviceName, deviceId)
        // Set the accessory as connected using the device.
        usbPortManager.setAccessoryConnected(candidateUsbDevice, context.packageName)
        // If device product is iOS, we don't need AOA setup
        if (isIosDevice(candidateUsbDevice)) {
            logger.info("Desktop: iOS device %s detected, connecting directly.", deviceName)
            logAoaConnected(candidateUsbDevice)
            return Connected(candidateUsbDevice, true)
        }
        // This device needs the AOA switch, initiate it and wait.
        logger.info("Desktop: Attempting to switch %s to AOA mode", deviceName)
        // Throws IllegalArgumentException if metadata was never set through getTargetUsbState.
        val success = aoaManager.setAccessoryMode(candidateUsbDevice, requireNotNull(metadata)) as Boolean
        if (success){
            aoaDeviceId = deviceId
            // On timeout the aoaJob below adds this id back to attemptedDeviceIds.
            attemptedDeviceIds.remove(deviceId)
            aoaJob?.cancel()
            // If no AOA device shows up within timeoutMs, the pending attempt is dropped and the
            // device is excluded from later scans. The id check stops this from clearing a newer
            // attempt on another device.
            aoaJob = scope.launch {
                delay(timeoutMs)
                if (aoaDeviceId == deviceId) {
                    aoaDeviceId = null
                    attemptedDeviceIds.add(deviceId)
                }
            }
            logger.info("Desktop: AOA initiation sent to %s", deviceName)
            return Unknown.instance
        }
        else{
            logger.error("Desktop: setUsbDeviceInAccessoryMode failed for %s", deviceName)
            attemptedDeviceIds.add(deviceId)
            return null
        }
    }
    /**
     * The handlers call requireNotNull(metadata), so aoaMetadata must be copied into it before the
     * flow is first read. Without aoaMetadata this throws IllegalStateException.
     */
    fun getTargetUsbState() : StateFlow<RestoreSetupUtils>{
        val aoaMetadata =
            checkNotNull(aoaMetadata) {
                "AoaMetadata not set before collecting target usb state."
            }
        metadata = aoaMetadata
        return getCurrentStateFlow()
    }
    fun clearAoaState() {
        aoaDeviceId = null
        aoaJob?.cancel()
        aoaJob = null
    }

    suspend fun handleUsbConnectionStateChanged(usbConnectionState: CustomD2DProtos): RestoreSetupUtils? {
        // When disabled, the null result is dropped by mapNotNull and the state stays as it was.
        if (UsbFlagsHolder.INSTANCE.features().isEnableTargetUsbManager()) {
            logger.info("Start of handling %s", usbConnectionState)
            return when (usbConnectionState) {
                is UsbDisconnectedState -> {
                    cancelPowerOnlyTracker()
                    cancelMultiPortTimeout()
                    Disconnected.instance
                }
                is UsbConnectedAsDeviceState -> handleUsbConnectionStateIsConnectedAsDevice()
                is UsbConnectedAsHostState -> handleUsbConnectionStateIsConnectedAsHost(usbConnectionState)
                is UsbMultiPortEnvironmentState -> handleMultiPortUsbEnvironment(usbConnectionState)
                else -> null
            }.also { logger.info("End of handling %s", usbConnectionState) }
        }
        return null
    }

    fun logStateChange(stateChange: WrapperProto.StateChange) {
        // The locked field records isAccessoryReady at the time of logging.
        val locked = stateChange.toBuilder().setLocked(isAccessoryReady)
        val builder = locked.build()
        eventLogger.log(WrapperProto.Wrapper.newBuilder().setStateChange(builder).build())
        appSettings.logEvent(USB_PD_PORT_ROLE_DUAL_PROTO_FILE_ID, EventUtils.build(EventBuilder.newBuilder().apply {
            EventUtils.appendTo(MsgUtils.toMessage(StateEventProto.StateEvent.newBuilder().setStateChange(builder)
                .build()), this)
        }))
    }

    fun setUsbDebugEnabled(enabled: Boolean) {
        // isDeferred gates the deferred role-swap branches in both connection handlers.
        isDeferred = enabled
        if (debugFlag){
            holder.flag.set(enabled)
        }
    }

    fun setDeferred(deferred: Boolean) {
        // isDataRoleSwapping makes ConnectedAsDevice keep its power role and lets iOS hosts swap
        // power.
        isDataRoleSwapping = deferred
        holder.setDataRoleSwapping(deferred)
    }
}

/** The device's USB ports as port proxies, in UsbPortManager's order (TargetUsbManager.portState). */
class UsbPortState(private val usbPortManager: UsbPortManager) {
    fun c(): List<UsbPortProxyImpl> = usbPortManager.getPorts().map { UsbPortProxyImpl(it) }
}

/** Whether the USB flow is ready (set once the manager is both initialized and started). */
class UsbReadyHolder {
    @JvmField val ready = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** Logs the USB flow's catalog messages through the event logger. */
class UsbCatalogLogger(private val eventLogger: EventLogger2) {
    fun logCatalog(catalog: Catalog) = eventLogger.log(catalog)
}
