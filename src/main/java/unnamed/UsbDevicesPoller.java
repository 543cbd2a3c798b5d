/*
 * Runs UsbDevicePollTask repeatedly on a scheduled executor until a permitted device is found or
 * no permission request remains. Both methods are synchronized on the poller, and the task itself
 * calls cancelPolling from the executor thread.
 */
package unnamed;

import android.hardware.usb.UsbManager;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class UsbDevicesPoller {

  public static final TagLogger log = new TagLogger("UsbDevicesPoller");

  public final UsbManager usbManager;
  public final UsbDeviceListener listener;
  public final UsbDataRoleSwitcher permissionRequester;
  private final ScheduledExecutorService executor;
  private Future<?> pollingFuture;

  public UsbDevicesPoller(UsbManager usbManager, UsbDeviceListener listener,
      UsbDataRoleSwitcher permissionChecker, ScheduledExecutorService executor) {
    Objects.requireNonNull(usbManager);
    this.usbManager = usbManager;
    this.listener = listener;
    this.permissionRequester = permissionChecker;
    Objects.requireNonNull(executor);
    this.executor = executor;
  }

  public synchronized void cancelPolling() {
    if (pollingFuture != null) {
      // Cancels with interruption and clears the future so that a later startPolling can schedule
      // again.
      pollingFuture.cancel(true);
      pollingFuture = null;
    }
  }

  /**
   * Polls again at once and then at the usual interval (UsbDataRoleReceiver calls it when the port's
   * data role has changed, so newly visible devices are found without waiting a full interval).
   */
  public synchronized void refresh() {
    cancelPolling();
    startPolling();
  }

  public synchronized void startPolling() {
    if (pollingFuture == null) {
      log.info("devicePollingFuture null so starting usb device polling");
      // The first run starts immediately. The interval flag is read only here, so a change takes
      // effect only after polling restarts.
      pollingFuture =
          executor.scheduleWithFixedDelay(new UsbDevicePollTask(this), 0L,
              FeatureFlags.usbPollIntervalMs.get().longValue(), TimeUnit.MILLISECONDS);
    } else {
      log.info("devicePollingFuture already running so not starting usb device polling");
    }
  }
}
