/*
 * Grants USB device permission to this app's package and changes a USB port's roles, with a flag
 * that blocks repeat switches. switchDataRole must run on the injected executor. It sets
 * inCooldown and schedules a UsbPortRoleSwitchTask on the scheduler after the configured cooldown.
 * It then asks UsbManagerProxy to set the roles: it keeps the current power role when the port
 * status reports that pair as supported, and otherwise passes power role 1. All port access goes
 * through UsbManagerProxy and UsbPortStatusProxy, so the same path works on old and new platform
 * levels.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Grants USB permissions and switches the data role of a USB port. */
public final class UsbDataRoleSwitcher {

    public static final Logger LOG = new TaggedLogger("UsbIntentsHandler");

    public final BaseController controller;
    public final ScheduledExecutorService scheduler;
    public final ThreadPoolExecutor executor;

    public final UsbManagerProxy usbManagerProxy;

    public long lastEventTime = -1L;

    public int lastRole;

    public int attemptCount;

    /**
     * While true, switchDataRole returns at once without touching the port; this class only ever
     * sets it to true.
     */
    public boolean inCooldown;

    public ScheduledFuture<?> cooldownFuture;
    public ScheduledFuture<?> timeoutFuture;

    public UsbDataRoleSwitcher(
            Context context,
            BaseController controller,
            ScheduledExecutorService scheduler,
            ThreadPoolExecutor executor) {
        usbManagerProxy = new UsbManagerProxy(context);

        this.controller = Objects.requireNonNull(controller);
        this.scheduler = Objects.requireNonNull(scheduler);
        this.executor = Objects.requireNonNull(executor);
    }

    public final void requestUsbPermission(UsbDevice device) {
        usbManagerProxy.usbManager.grantPermission(device, PackageNames.get());
    }

    public final void switchDataRole(UsbPortHolder portHolder, UsbPortStatusProxy portStatus) {
        // Fails fast when called off the executor; inCooldown and cooldownFuture are plain fields,
        // so all access is kept on that one thread.
        PreconditionUtils.checkOnExecutor(executor);
        LOG.verbose("Attempting to switch data role only.");
        if (inCooldown) {
            LOG.debug("Not switching to host because still in cooldown period");
            return;
        }
        // The flag is set before the task is scheduled and before the role change, so any repeated
        // call during the cooldown window is dropped.
        inCooldown = true;
        cooldownFuture = scheduler.schedule(new UsbPortRoleSwitchTask(this,
                portHolder,
                portStatus), FeatureFlags.portRoleSwitchCooldownMs.get().longValue(), TimeUnit.MILLISECONDS);
        // Example: if the current power role is p and the port reports the pair (p, data role 1)
        // as supported, only the data role changes; otherwise power role 1 is requested together
        // with data role 1.
        int source = portStatus.getCurrentPowerRole2();
        if (portStatus.isRoleCombinationSupported2(source)) {
            LOG.debug("Device supports pd role swap, only swapping data role");
            usbManagerProxy.setPortRoles(portHolder, source);
        } else {
            LOG.debug("Device does not support pd role swap, swapping data role and power role");
            usbManagerProxy.setPortRoles(portHolder, 1);
        }
    }

}
