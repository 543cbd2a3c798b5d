/*
 * Immutable value for a USB connection in which this side acts as host, recording the power role,
 * whether any devices are attached and whether accessory mode is on.
 */
package unnamed;

public final class UsbConnectedAsHostState extends CustomD2DProtos {
  public final int powerRole;
  public final boolean hasDevices;
  public final boolean accessoryMode;

  public UsbConnectedAsHostState(int powerRole, boolean hasDevices, boolean accessoryMode) {
    super(null);
    this.powerRole = powerRole;
    this.hasDevices = hasDevices;
    this.accessoryMode = accessoryMode;
  }

  @Override
  public boolean equals(Object object) {
    boolean isEqual;

    if (this != object) {
      if (object instanceof UsbConnectedAsHostState) {
        UsbConnectedAsHostState other = (UsbConnectedAsHostState) object;

        // All three fields must match; the same role with a different hasDevices gives a distinct
        // state.
        if (powerRole == other.powerRole
              && hasDevices == other.hasDevices
              && accessoryMode == other.accessoryMode) {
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
    // Folds the three fields in declaration order with multiplier 31, using the same fields that
    // equals compares, so equal states always share a hash.
    return (powerRole * 31 + HashUtil.hashBoolean(hasDevices)) * 31
        + HashUtil.hashBoolean(accessoryMode);
  }

  @Override
  public String toString() {
    return "ConnectedAsHost(powerRole="
        + CustomD2DProtos.getName(powerRole)
        + ", hasDevices="
        + hasDevices
        + ", isAccessoryMode="
        + accessoryMode
        + ")";
  }
}
