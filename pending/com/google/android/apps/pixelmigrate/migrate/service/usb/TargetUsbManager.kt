/*
 * Reacts to USB connection states on the target side. When connected as a device, it resets the
 * roles of the first port. When connected as host, it either starts a power-only cable tracker job
 * or takes the first attached device and then posts a device event to the executor or switches
 * that device to accessory mode using accessory info built from flags. It keeps two jobs:
 * connectedJob, launched in a and cancelled in b, and trackerJob, which handleConnectedAsHost
 * starts and cancelPowerOnlyCableTracker cancels and clears. Both handlers cancel any running
 * tracker before they act on a data connection.
 */
package com.google.android.apps.pixelmigrate.migrate.service.usb

import android.hardware.usb.UsbDevice
import android.os.Build

import java.util.concurrent.ThreadPoolExecutor

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AccessoryInfo
import unnamed.DeviceEventTask
import unnamed.DispatcherBlock
import unnamed.PortSetupBlock
import unnamed.PowerOnlyCableTracker
import unnamed.UsbAccessoryFlags
import unnamed.UsbConnectionState
import unnamed.UsbEventLogger
import unnamed.UsbPortMonitor
import unnamed.UsbPortProxy
import unnamed.UsbRoleController
import unnamed.UsbStateCollector
import unnamed.UsbStateSource
import unnamed.fmq
import unnamed.fmz
import unnamed.hdn
import unnamed.ww
import unnamed.xg

/** Reacts to USB connection state changes on the target device. */
class TargetUsbManager(
    lifecycle: xg,
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    roleController: UsbRoleController,
    portMonitor: UsbPortMonitor,
    stateSource: UsbStateSource,
    label: String,
    executor: ThreadPoolExecutor,
    cableTracker: UsbEventLogger,
) : ww {
  private val scope: CoroutineScope = scope
  private val dispatcher: CoroutineContext = dispatcher
  private val roleController: UsbRoleController = roleController
  val portMonitor: UsbPortMonitor = portMonitor
  val stateSource: UsbStateSource = stateSource
  val executor: ThreadPoolExecutor = executor
  val cableTracker: UsbEventLogger = cableTracker
  private val label = label
  /**
   * Set only in a. b cancels it but leaves the reference in place.
   */
  private var connectedJob: Job? = null
  /**
   * Holds at most one tracker, because every launch is preceded by cancelPowerOnlyCableTracker. It
   * is null when no tracker has been started or after one was cancelled.
   */
  private var trackerJob: Job? = null

  init {
    lifecycle.F().b(this)
  }

  /**
   * Suspends the caller until DispatcherBlock has finished on dispatcher, so whatever follows in
   * the handlers runs after it.
   */
  private suspend fun runOnDispatcher() {
    withContext(dispatcher, DispatcherBlock(this))
  }

  /**
   * Hands the device off to the thread pool and returns at once, so the handler does not wait for
   * DeviceEventTask.
   */
  private fun postDeviceEvent(device: UsbDevice, isAppleDevice: Boolean) {
    executor.execute(DeviceEventTask(this, device, isAppleDevice))
  }

  override fun a(owner: xg) {
    connectedJob = scope.launch(block = UsbStateCollector(this))
  }

  /**
   * Cancels the collector and any tracker together.
   */
  override fun b(owner: xg) {
    connectedJob?.cancel()
    trackerJob?.cancel()
  }

  suspend fun handleConnectedAsDevice() {
    cancelPowerOnlyCableTracker()
    // Only the first reported port is used. With no ports it logs and returns before the
    // dispatcher block runs or any roles are set.
    val port = portMonitor.ports().firstOrNull()
    if (port == null) {
      logger.d().j(fmz.e("com/google/android/apps/pixelmigrate/migrate/service/usb/TargetUsbManager", "handleUsbConnectionStateIsConnectedAsDevice", 101, "TargetUsbManager.kt")).s("ConnectedAsDevice but USB port is null")
      return
    }
    runOnDispatcher()
    if (Build.VERSION.SDK_INT >= 29) {
      port.usbPort.setRoles(1, 1)
    } else {
      // Below API 29 the roles are set through UsbManager.setPortRoles by reflection.
      runCatching {
        val usbManager = port.usbManager
        val args = arrayOf<Any>(port.usbPort, 1, 1)
        // Boxed Int arguments map to their primitive int type, so the lookup matches a signature
        // taking primitive ints. The port has no primitive type and falls back to its runtime
        // class.
        val types = args.map { it::class.javaPrimitiveType ?: it.javaClass }.toTypedArray()
        usbManager.javaClass.getMethod("setPortRoles", *types).invoke(usbManager, *args) as Void?
      }.exceptionOrNull()?.let { e ->
        UsbPortProxy.logger.c().i(e).j(fmz.e("com/google/android/apps/pixelmigrate/usb/platform/UsbPortProxy", "setRoles", 39, "UsbPortProxy.kt")).r()
      }
    }
  }

  suspend fun handleConnectedAsHost(state: UsbConnectionState) {
    // Without data the cable is treated as power-only. The old tracker is cancelled first so two
    // trackers never run, then a new one is launched, and the handler returns before any port or
    // device lookup.
    if (!state.hasData) {
      cancelPowerOnlyCableTracker()
      logger.b().j(fmz.e("com/google/android/apps/pixelmigrate/migrate/service/usb/TargetUsbManager", "startPowerOnlyCableTracker", 196, "TargetUsbManager.kt")).s("Starting power-only cable tracker")
      trackerJob = scope.launch(block = PowerOnlyCableTracker(this))
      cableTracker.logUsbEvent(2)
      runOnDispatcher()
      return
    }

    cancelPowerOnlyCableTracker()
    val port = portMonitor.ports().firstOrNull()
    if (port == null) {
      logger.d().j(fmz.e("com/google/android/apps/pixelmigrate/migrate/service/usb/TargetUsbManager", "handleUsbConnectionStateIsConnectedAsHost", 135, "TargetUsbManager.kt")).s("ConnectedAsHost but USB port is null")
      return
    }
    // The first value of the device map is chosen, so the map's order decides which device is
    // handled when several are attached.
    val device: UsbDevice? = portMonitor.devices().values.firstOrNull()
    if (device == null) {
      logger.d().j(fmz.e("com/google/android/apps/pixelmigrate/migrate/service/usb/TargetUsbManager", "handleUsbConnectionStateIsConnectedAsHost", 141, "TargetUsbManager.kt")).s("ConnectedAsHost but USB device is null")
      return
    }

    portMonitor.selectDevice(device, label)

    // Port setup runs only when the flag allows it, and it completes on dispatcher before the
    // device is classified.
    if (UsbAccessoryFlags.INSTANCE.get().enablePortSetup()) {
      withContext(dispatcher, PortSetupBlock(port))
    }

    var isAppleDevice = false
    val apple = listOf("iPhone", "iPod", "iPad")
    if (apple.isNotEmpty()) {
      for (name in apple) {
        // A null product name is checked as an empty string. The loop stops at the first of the
        // three names that hdn.s accepts.
        var productName = device.productName
        if (productName == null) {
          productName = ""
        }
        if (hdn.s(productName, name)) {
          isAppleDevice = true
          break
        }
      }
    }
    // At this point hasData is true. If isAccessory is set, the event is posted with whatever
    // Apple flag was detected. If isAccessory is clear and the name matched, the event is posted
    // with true. If neither holds, the device is switched to accessory mode with defaultConfig.
    if (!state.hasData || state.isAccessory || isAppleDevice) {
      if (state.hasData && state.isAccessory) {
        postDeviceEvent(device, isAppleDevice)
      } else if (state.hasData && isAppleDevice) {
        postDeviceEvent(device, true)
      }
    } else {
      roleController.switchToAccessory(device, defaultConfig)
    }
  }

  /**
   * Does nothing unless a tracker is active. Event 3 is therefore logged only when a running
   * tracker is actually cancelled, and the reference is cleared afterwards.
   */
  fun cancelPowerOnlyCableTracker() {
    val job = trackerJob
    if (job != null && job.isActive) {
      logger.b().j(fmz.e("com/google/android/apps/pixelmigrate/migrate/service/usb/TargetUsbManager", "cancelPowerOnlyCableTracker", 209, "TargetUsbManager.kt")).s("Cancelling power-only cable tracker")
      trackerJob?.cancel()
      cableTracker.logUsbEvent(3)
      trackerJob = null
    }
  }

  companion object {
    val logger: fmq = fmq.h()
    /**
     * Read from the flags once, when the companion is initialised, so later flag changes do not
     * reach switchToAccessory.
     */
    private val defaultConfig: AccessoryInfo = AccessoryInfo(UsbAccessoryFlags.INSTANCE.get().accessoryManufacturer(), UsbAccessoryFlags.INSTANCE.get().accessoryModel(), UsbAccessoryFlags.INSTANCE.get().accessoryDescription(), UsbAccessoryFlags.INSTANCE.get().accessoryVersion(), UsbAccessoryFlags.INSTANCE.get().accessoryUri(), UsbAccessoryFlags.INSTANCE.get().accessorySerial())
    val timeout: Duration = 1.seconds
  }

  /**
   * The remaining callbacks have empty bodies.
   */
  override fun c(owner: xg) {}
  override fun e(owner: xg) {}
  override fun f() {}
  override fun g() {}
}
