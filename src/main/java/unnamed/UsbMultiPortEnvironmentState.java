/*
 * Immutable snapshot of all USB devices in the desktop environment: the set of connected device
 * ids, the first AOA-capable device, and the remaining devices as candidates. It acts as a value
 * type whose equals, hashCode and toString all use these three fields.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import java.util.List;
import java.util.Set;

public final class UsbMultiPortEnvironmentState extends CustomD2DProtos {
  public final Set<Integer> connectedDeviceIds;
  /**
   * Null when no connected device passed the AOA check.
   */
  public final UsbDevice aoaDevice;
  public final List<UsbDevice> candidateDevices;

  public UsbMultiPortEnvironmentState(Set<Integer> connectedDeviceIds, UsbDevice aoaDevice,
                                      List<UsbDevice> candidateDevices) {
    super(null);
    this.connectedDeviceIds = connectedDeviceIds;
    this.aoaDevice = aoaDevice;
    this.candidateDevices = candidateDevices;
  }

  @Override
  public boolean equals(Object object) {
    boolean isEqual;

    if (this != object) {
      if (object instanceof UsbMultiPortEnvironmentState) {
        UsbMultiPortEnvironmentState other = (UsbMultiPortEnvironmentState) object;

        if (StringUtils2.areEqual(connectedDeviceIds, other.connectedDeviceIds)
              && StringUtils2.areEqual(aoaDevice, other.aoaDevice)
              && StringUtils2.areEqual(candidateDevices, other.candidateDevices)) {
          isEqual = true;
        } else {
          isEqual = false;
        }
      } else {
        isEqual = false;
      }
    } else {
      isEqual = true;
    }

    return isEqual;
  }

  @Override
  public int hashCode() {
    // aoaDevice is the only field hashed null-safely, contributing 0 when absent; the candidate
    // list's hash depends on element order, while the id set's does not.
    return ((connectedDeviceIds.hashCode() * 31
        + (aoaDevice == null ? 0 : aoaDevice.hashCode())) * 31) + candidateDevices.hashCode();
  }

  @Override
  public String toString() {
    return "MultiPortEnvironment(connectedDeviceIds=" +
      connectedDeviceIds +
      ", aoaDevice=" +
      aoaDevice +
      ", candidateDevices=" +
      candidateDevices +
      ")";
  }
}
