/*
 * Reads the fields of a USB port status object on any platform level. On Android Q and later each
 * getter casts the wrapped object to UsbPortStatus. Below Q it invokes the method of the same name
 * through ReflectionUtils, and on failure it logs and returns 0 or false. Callers therefore cannot
 * tell a failed read from a real 0 or false. isRoleCombinationSupported2 always checks against
 * data role 1, the data role that UsbManagerProxy.setPortRoles always requests.
 */
package unnamed;

import android.hardware.usb.UsbPortStatus;
import android.os.Build;

/** A proxy class to bridge the hidden API in UsbPortStatus. */
public final class UsbPortStatusProxy {

  private static final TaggedLogger logger = new TaggedLogger("UsbPortStatusProxy");

  /**
   * The constructor does not check for null; on Q a null value makes each getter throw
   * NullPointerException when it calls the method.
   */
  private final Object portStatus;

  public UsbPortStatusProxy(Object portStatus) {
    this.portStatus = portStatus;
  }

  /** The status of port, or null when there is no port or it reports no status. */
  public static UsbPortStatusProxy of(android.hardware.usb.UsbPort port) {
    UsbPortStatus status = port == null ? null : port.getStatus();
    return status == null ? null : new UsbPortStatusProxy(status);
  }

  /** Gets the current data role of this port; 0 if the call fails. */
  public final int getCurrentDataRole2() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ((UsbPortStatus) portStatus).getCurrentDataRole();
    } else {
      try {
        // Only the two listed exception types map to 0; any other failure propagates to the
        // caller.
        return ReflectionUtils.invoke(portStatus,
            "getCurrentDataRole", Integer.class).intValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: int " +
            "UsbPortStatus#getCurrentDataRole.", e);
        return 0;
      }
    }
  }

  /** Gets the current operation mode of this port; 0 if the call fails. */
  public final int getCurrentMode2() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ((UsbPortStatus) portStatus).getCurrentMode();
    } else {
      try {
        // Same fallback as the other getters: a failed reflective call reads as mode 0.
        return ReflectionUtils.invoke(portStatus,
            "getCurrentMode", Integer.class).intValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: int " +
            "UsbPortStatus#getCurrentMode.", e);
        return 0;
      }
    }
  }

  /** Gets the current power role of this port; 0 if the call fails. */
  public final int getCurrentPowerRole2() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // UsbDataRoleSwitcher uses this as the power role to keep; a failed read gives 0, which is
      // then passed to isRoleCombinationSupported2.
      return ((UsbPortStatus) portStatus).getCurrentPowerRole();
    } else {
      try {
        return ReflectionUtils.invoke(portStatus,
            "getCurrentPowerRole", Integer.class).intValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: int " +
            "UsbPortStatus#getCurrentPowerRole.", e);
        return 0;
      }
    }
  }

  /** Bridge method of {@code UsbPortStatus#getSupportedRoleCombinations()}. */
  public final int getSupportedRoleCombinations2() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ((UsbPortStatus) portStatus).getSupportedRoleCombinations();
    } else {
      try {
        // Returns the raw combination value as an int, without interpreting it.
        return ReflectionUtils.invoke(portStatus,
            "getSupportedRoleCombinations",
            Integer.class).intValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: int " +
            "UsbPortStatus#getSupportedRoleCombinations.", e);
        return 0;
      }
    }
  }

  /** Returns whether the port is connected; false if the call fails. */
  public final boolean isConnected2() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ((UsbPortStatus) portStatus).isConnected();
    } else {
      try {
        return ReflectionUtils.invoke(portStatus,
            "isConnected", Boolean.class).booleanValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: boolean " +
            "UsbPortStatus#isConnected.", e);
        // A failed read makes the port look disconnected.
        return false;
      }
    }
  }

  // The same getters under the names that the port tasks call.
  public final int getCurrentDataRole() { return getCurrentDataRole2(); }

  public final int getCurrentMode() { return getCurrentMode2(); }

  public final int getCurrentPowerRole() { return getCurrentPowerRole2(); }

  public final int getSupportedRoleCombinations() { return getSupportedRoleCombinations2(); }

  public final boolean isConnected() { return isConnected2(); }

  /** The port's compliance warning codes; null below Android 14, where the platform has none. */
  public final int[] getComplianceWarnings() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return ((UsbPortStatus) portStatus).getComplianceWarnings();
    }
    return null;
  }

  /** Bridge method of {@code UsbPortStatus#isRoleCombinationSupported()} with data role 1. */
  final boolean isRoleCombinationSupported2(
      int powerRole) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Example: for power role p this asks whether the pair (p, 1) is supported; a failure below
      // Q returns false, which makes UsbDataRoleSwitcher fall back to requesting power role 1.
      return ((UsbPortStatus) portStatus).isRoleCombinationSupported(powerRole,
          1);
    } else {
      try {
        return ReflectionUtils.invoke(portStatus,
            "isRoleCombinationSupported",
            Boolean.class,
            powerRole, 1).booleanValue();
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: boolean " +
            "UsbPortStatus#isRoleCombinationSupported.", e);
        return false;
      }
    }
  }
}
