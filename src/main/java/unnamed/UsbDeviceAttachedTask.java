/*
 * Handles a USB device attach using state kept on the service's SmartDeviceController. It drops
 * null devices and attaches that arrive after restore has started. It throttles repeated attaches
 * and repeated not-ready devices within time windows set by flags. It rejects unsupported phones
 * unless a flag allows them, and rejects a serial that differs from the one seen first. Only then
 * does it start the protocol. Counters and timestamps live on the controller, so they carry across
 * attach events.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.concurrent.TimeUnit;

public final class UsbDeviceAttachedTask implements Runnable {
  public final UsbD2dMigrateService service;

  public final UsbDevice device;

  @Override
  public final void run() {
    final UsbD2dMigrateService service = this.service;
    final UsbDevice device = this.device;
    final SmartDeviceController controller = service.serviceDelegate;
    // Throws if usbManager is unset, before any device check.
    PreconditionUtils.checkNotNull(controller.usbManager);
    if (device == null) {
      controller.logger.error("Received intent with null UsbDevice.");
      return;
    }
    // Late attaches return without touching any counter or timestamp.
    if (controller.protocolState.isDataRestoreStarted()) {
      controller.logger.info(
          "onDeviceAttached called after data restore has started. Ignoring.");
      return;
    }
    // One sample is used for every window check below and stored as the attach or status time.
    long nanoTime = System.nanoTime();
    Integer blacklistTimeoutMs = FeatureFlags.blacklistTimeoutMs.get();
    long address = TimeUnit.MILLISECONDS.toNanos(
            blacklistTimeoutMs.intValue());
    String sourceModel = controller.sourceModel;
    if (sourceModel != null
        && sourceModel.equals(device.getSerialNumber())
        && nanoTime - controller.lastErrorTime < address) {
      controller.logger.warn(
          "Device blacklisted because of unreliable connection");
      controller.metrics.record(2, 7);
      return;
    }
    Integer attachWindowMs = FeatureFlags.attachWindowMs.get();
    long nanos1 = TimeUnit.MILLISECONDS.toNanos(attachWindowMs.intValue());
    // Within the window, lastUsbRole counts quick attaches. With maxAttachRetries 3, the counts go
    // 1, 2, 3, and the next quick attach hits the limit: it records the serial and error time and
    // transitions with 9.
    if (nanoTime - controller.lastUsbTime < nanos1) {
      int roleParity = controller.lastUsbRole;
      Integer maxAttachRetries = FeatureFlags.maxAttachRetries.get();
      if (roleParity >= maxAttachRetries.intValue()) {
        controller.logger.warn("Device was just attached. Assuming bad connection.");
        controller.metrics.record(2, 8);
        controller.sourceModel = device.getSerialNumber();
        controller.lastErrorTime = System.nanoTime();
        controller.transition(9);
        return;
      }
      controller.lastUsbRole = roleParity + 1;
    } else {
      // Outside the window the count restarts at 1.
      controller.lastUsbRole = 1;
    }
    controller.logger.info("On device attached: %s", device.getDeviceName());
    Integer prepareWindowMs = FeatureFlags.prepareWindowMs.get();
    long nanos2 =
        TimeUnit.MILLISECONDS.toNanos(prepareWindowMs.intValue());
    // A not-ready device is counted the same way, using lastStatusRole and prepareWindowMs.
    // Reaching maxPrepareRetries records the serial and error time and transitions with 11.
    if (!UsbUtils.isReady(device, controller.portInfo)) {
      long lastStatusTime = controller.lastStatusTime;
      if (nanoTime - lastStatusTime < nanos2) {
        int roleParity1 = controller.lastStatusRole;
        Integer maxPrepareRetries = FeatureFlags.maxPrepareRetries.get();
        if (roleParity1 >= maxPrepareRetries.intValue()) {
          controller.logger.warn(
                  "Device was just prepared. Unable to prepare device.");
          controller.metrics.record(2, 9);
          controller.sourceModel = device.getSerialNumber();
          controller.lastErrorTime = System.nanoTime();
          controller.transition(11);
          return;
        }
        controller.lastStatusRole = roleParity1 + 1;
      } else {
        controller.lastStatusRole = 1;
      }
      controller.lastStatusTime = nanoTime;
      // Returns after recording the metric; a later attach event is needed to continue.
      controller.metrics.record(2, 4);
      return;
    }
    controller.logger.verbose("Device ready to communicate.");
    // Only a ready device updates lastUsbTime, so the attach window is measured from the last
    // ready attach.
    controller.lastUsbTime = nanoTime;
    Boolean allowUnsupportedPhones = FeatureFlags.allowUnsupportedPhones.get();
    // When the flag is true, unsupported devices continue and are only distinguished by the metric
    // below.
    if (!allowUnsupportedPhones.booleanValue()) {
      if (UsbUtils.isUnsupported(device)) {
        controller.logger.info("This phone is not supported");
        controller.metrics.record(2, 10);
        controller.transition(6);
        return;
      }
    }
    int metricEvent =
        (!UsbUtils.isUnsupported(device)) ?
            5 : 6;
    controller.metrics.record(2, metricEvent);
    controller.logger.debug("Got device with permissions: %s", device);
    String lastSerial = controller.lastSerial;
    // The first ready device pins lastSerial, and later attaches must match it or transition with
    // 10. Once a serial is pinned, a device with a null serial also counts as a mismatch.
    if (lastSerial != null) {
      String serialNumber1 = device.getSerialNumber();
      if (!lastSerial.equals(serialNumber1)) {
        controller.logger.error(
            "Device serial does not match previously seen device.");
        controller.metrics.record(2, 11);
        controller.transition(10);
        return;
      }
    }
    controller.lastSerial = device.getSerialNumber();
    controller.initProtocol(device, -1, false);
  }

  public UsbDeviceAttachedTask(UsbD2dMigrateService service, UsbDevice device) {
    this.service = service;
    this.device = device;
  }
}
