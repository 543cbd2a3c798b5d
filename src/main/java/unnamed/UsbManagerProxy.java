/*
 * Wraps the system UsbManager so callers can list ports, read a port's status and set its roles on
 * any platform level. On Android Q and later it calls the public UsbPort and UsbManager methods
 * directly. Below Q it calls the hidden UsbManager methods by name through ReflectionUtils, and it
 * logs and swallows failures. Ports travel as UsbPortHolder and statuses as UsbPortStatusProxy, so
 * callers never see which form the underlying object has.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbPort;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * This class provides compatibility of API functions between legacy/hidden APIs and the current.
 */
public final class UsbManagerProxy {

  private static final TaggedLogger logger = new TaggedLogger("UsbManagerProxy");
  public final UsbManager usbManager;

  public UsbManagerProxy(Context context) {
    usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
  }

  /** Gets the current status of the given port, or null if it cannot be read. */
  public final UsbPortStatusProxy getPortStatus(UsbPortHolder port) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // From Q on, the holder wraps a UsbPort built from usbManager.getPorts, so the cast and
      // getStatus need no reflection.
      return new UsbPortStatusProxy(((UsbPort) port.port).getStatus());
    } else {
      try {
        Object rawPortStatus =
          ReflectionUtils.invoke(usbManager,
            "getPortStatus", Object.class, port.port);
        return new UsbPortStatusProxy(rawPortStatus);
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: UsbPortStatus " +
            "UsbManager#getPortStatus.", e);
        // Unlike getPorts, which falls back to a list, a failure here yields null, so callers must
        // check the result before use.
        return null;
      }
    }
  }

  /**
   * Gets the list of USB ports of the system.
   *
   * <p>Below Android Q the hidden API is called by reflection, first expecting an array and then a
   * list; an empty list is returned if both fail.
   */
  public final List<UsbPortHolder> getPorts() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return usbManager.getPorts().stream().map(UsbPortHolder::new).collect(Collectors.toList());
    } else {
      try {
        // The first attempt treats the hidden result as an array; a list result raises
        // ClassCastException, which is caught so the second attempt runs.
        Object[] rawPorts = (Object[]) ReflectionUtils.invoke(usbManager,
            "getPorts", Object.class);
        // A null result falls through to the list attempt instead of returning.
        if (rawPorts != null) {
          return Arrays.stream(rawPorts)
              .map(UsbPortHolder::new)
              .collect(Collectors.toList());
        }
      } catch (BackupRestoreException | ReflectiveOperationException | ClassCastException e) {
        logger.warn("Error when calling API by reflection: UsbPort[] " +
            "UsbManager#getPorts.", e);
      }

      try {
        List<Object> rawPorts = (List<Object>) ReflectionUtils
            .invoke(usbManager, "getPorts", List.class);
        if (rawPorts != null) {
          return rawPorts.stream().map(UsbPortHolder::new).collect(Collectors.toList());
        }
      } catch (BackupRestoreException | ReflectiveOperationException | ClassCastException e) {
        logger.warn("Error when calling API by reflection: List<UsbPort> " +
            "UsbManager#getPorts.", e);
      }

      // Reached when both attempts fail or return null, so this method never returns null.
      return ImmutableList.of();
    }
  }

  /** Sets the power role of the port, with data role 1. */
  final void setPortRoles(
      UsbPortHolder port, int role) {
    // The data role is always 1 on both paths and only the power role varies; below Q a reflective
    // failure is only logged, so the caller gets no signal.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ((UsbPort) port.port).setRoles(role, 1);
    } else {
      try {
        ReflectionUtils
            .invoke(usbManager, "setPortRoles", Void.class,
            port.port,
            role,
            1);
      } catch (ReflectiveOperationException | BackupRestoreException e) {
        logger.error("Error when calling API by reflection: void " +
            "UsbManager#setPortRoles.", e);
      }
    }
  }
}
