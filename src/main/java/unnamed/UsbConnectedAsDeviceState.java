/*
 * Immutable value for a USB connection in which this side acts as the device, holding its power
 * role and whether accessory mode is on. equals and hashCode both use only these two fields, so
 * equal states hash alike and can be compared or deduplicated as values.
 */
package unnamed;

public final class UsbConnectedAsDeviceState extends CustomD2DProtos {
  public final int powerRole;
  public final boolean accessoryMode;

  public UsbConnectedAsDeviceState(int powerRole, boolean accessoryMode) {
    super(null);
    this.powerRole = powerRole;
    this.accessoryMode = accessoryMode;
  }

  @Override
  public boolean equals(Object object) {
    boolean isEqual;

    if (this != object) {
      if (object instanceof UsbConnectedAsDeviceState) {
        UsbConnectedAsDeviceState other = (UsbConnectedAsDeviceState) object;

        if (powerRole == other.powerRole && accessoryMode == other.accessoryMode) {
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
    return powerRole * 31 + HashUtil.hashBoolean(accessoryMode);
  }

  @Override
  public String toString() {
    // powerRole is printed through CustomD2DProtos.getName instead of as a raw int.
    return "ConnectedAsDevice(powerRole=" + CustomD2DProtos.getName(powerRole)
        + ", isAccessoryMode=" + accessoryMode + ")";
  }
}
