/*
 * Performs one step of setting a USB port's role through UsbDataRoleSwitcher, chosen by action.
 * Actions 0 and 1 re-post as actions 3 and 2 on the switcher's executor, so the real work always
 * runs there. Action 2 attempts a switch, throttled by a cooldown and a count of expected
 * port-change broadcasts kept on the switcher. Any other action retries switchDataRole up to
 * maxRetries times. The three-argument constructor leaves action 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class UsbPortRoleSwitchTask
  implements Runnable
{
  public final UsbDataRoleSwitcher switcher;
  public final UsbPortHolder roleSetter;
  public final UsbPortStatusProxy portStatus;
  private int action;

  public UsbPortRoleSwitchTask(UsbDataRoleSwitcher switcher, UsbPortHolder roleSetter, UsbPortStatusProxy portStatus)
  {
    this.switcher = switcher;
    this.roleSetter = roleSetter;
    this.portStatus = portStatus;
  }

  public UsbPortRoleSwitchTask(UsbDataRoleSwitcher switcher, UsbPortHolder roleSetter, UsbPortStatusProxy portStatus, int action)
  {
    this.action = action;
    this.switcher = switcher;
    this.roleSetter = roleSetter;
    this.portStatus = portStatus;
  }

  /**
   * Sets the same fields as the other four-argument constructor; only the parameter order differs.
   */
  public UsbPortRoleSwitchTask(UsbDataRoleSwitcher switcher, UsbPortStatusProxy portStatus, UsbPortHolder roleSetter, int action)
  {
    this.action = action;
    this.switcher = switcher;
    this.portStatus = portStatus;
    this.roleSetter = roleSetter;
  }

  @Override
  public void run()
  {
    switch (this.action)
    {
      case 0:
        // Runs the retry step on the switcher's executor.
        this.switcher.executor.execute(new UsbPortRoleSwitchTask(this.switcher, this.portStatus, this.roleSetter, 3));
        return;
      case 1:
        // Runs the role switch on the switcher's executor.
        this.switcher.executor.execute(new UsbPortRoleSwitchTask(this.switcher, this.roleSetter, this.portStatus, 2));
        return;
      case 2:
      {
        if (FeatureFlags.portRoleSwitchEnabled.get().booleanValue())
        {
          ThreadChecks.checkOnExecutor(this.switcher.executor);
          UsbDataRoleSwitcher.LOG.debug("Attempting to switch power and data roles");
          // System.nanoTime is monotonic, so wall-clock changes don't affect elapsed time. A
          // negative lastAttemptMillis (no attempt yet) or a negative difference counts as the
          // cooldown having passed.
          long nowMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
          long cooldownMillis = FeatureFlags.portRoleSwitchCooldownMs.get().longValue();
          long lastAttemptMillis = this.switcher.lastEventTime;
          long elapsedMillis = nowMillis - lastAttemptMillis;
          // A negative last attempt means no attempt was made yet.
          if (lastAttemptMillis >= 0L) {
            if (elapsedMillis < 0L) {
              elapsedMillis = Long.MAX_VALUE;
            }
          } else {
            elapsedMillis = Long.MAX_VALUE;
          }
          int pendingRoleChanges = this.switcher.attemptCount;
          // While changes are pending, each run uses one up, and a run inside the cooldown is
          // ignored. Example: cooldown 5000 ms, last attempt 2000 ms ago, pending 2: pending drops
          // to 1 and nothing is switched. With pending 0, the switch proceeds whatever the
          // cooldown.
          if (pendingRoleChanges > 0) {
            pendingRoleChanges--;
            this.switcher.attemptCount = pendingRoleChanges;
            if (elapsedMillis < cooldownMillis) {
              UsbDataRoleSwitcher.LOG.debug("Ignoring ACTION_USB_PORT_CHANGED broadcast because cooldown period is active and we haven't received enough ACTION_USB_PORT_CHANGED broadcasts after the last try.");
              return;
            }
            UsbDataRoleSwitcher.LOG.info("Proceeding with port role switch, because cooldown period is finished");
          } else {
            UsbDataRoleSwitcher.LOG.info("Proceeding with port role switch, because we either didn't try yet, or the previous attempt is completely finished");
          }
          // One port change is expected when the current power role is 1, and two otherwise; the
          // count seeds pendingRoleChanges for the broadcasts that follow.
          int expectedRoleChanges = this.portStatus.getCurrentPowerRole() == 1 ? 1 : 2;
          this.switcher.lastEventTime = nowMillis;
          this.switcher.attemptCount = expectedRoleChanges;
          UsbDataRoleSwitcher.LOG.info("Setting USB port to Host mode. expecting %d port role changes", this.switcher.attemptCount);
          this.switcher.usbManagerProxy.setPortRoles(this.roleSetter, 1);
          return;
        }
        // With the flag off, no cooldown or pending-change bookkeeping happens.
        this.switcher.switchDataRole(this.roleSetter, this.portStatus);
        return;
      }
      default:
      {
        // Here switcher.lastRole serves as the retry count. Only a retry while connected
        // increments it, and every path that stops retrying resets it to 0.
        this.switcher.inCooldown = false;
        ThreadChecks.checkOnExecutor(this.switcher.executor);
        if (this.switcher.lastRole >= FeatureFlags.maxRetries.get().intValue()) {
          UsbDataRoleSwitcher.LOG.info("Not retrying to set port role to HOST already tried %s times", this.switcher.lastRole);
        } else if (this.portStatus.getCurrentDataRole2() == 1) {
          UsbDataRoleSwitcher.LOG.info("Not retrying to set port role to HOST because it's already set");
        } else {
          if (this.portStatus.isConnected2()) {
            this.switcher.lastRole += 1;
            this.switcher.switchDataRole(this.roleSetter, this.portStatus);
            return;
          }
          UsbDataRoleSwitcher.LOG.info("Not retrying to set port role to HOST because we are not connected");
        }
        this.switcher.lastRole = 0;
        return;
      }
    }
  }
}
