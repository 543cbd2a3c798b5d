package unnamed;

/**
 * The burst flags of an iPhone cable (USB) restore: whether the full backup is kept for some
 * restore states, and whether a locked source device may still transfer.
 */
public final class BurstFlags {
  public static final BurstFlags instance = new BurstFlags();

  private static final Flag<Boolean> ENABLED = new Flag<>("d2d_burst_enabled", false);
  private static final Flag<Boolean> LOCKED_DEVICE_TRANSFER =
      new Flag<>("d2d_burst_locked_device_transfer_enabled", false);

  private BurstFlags() {}

  public BurstFlags getFlags() {
    return this;
  }

  public boolean isEnabled() {
    return ENABLED.get();
  }

  public boolean isLockedDeviceTransferEnabled() {
    return LOCKED_DEVICE_TRANSFER.get();
  }
}
