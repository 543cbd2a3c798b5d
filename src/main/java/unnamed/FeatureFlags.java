/*
 * Holds eight flag suppliers and exposes the first and eighth as booleans by casting them to
 * RestoreToggleSupplier and reading the flag. Two constructors fill the same fields: one takes sjy
 * values in a shuffled order and null-checks each, the other takes rad providers in order without
 * checks.
 */
package unnamed;

public final class FeatureFlags {
    public static final pkf logger = pkf.i("unnamed/FeatureFlags");
  // Launcher restore: whether the start broadcast turns on the stub launcher, and how long the
  // stub waits before it finishes the restore (a negative delay never finishes it).
  public static final Flag<Boolean> launcherStartEnabled = new Flag<>("launcher_restore_start_enabled", false);
  public static final Flag<Boolean> launcherStartFallback = new Flag<>("launcher_restore_start_fallback", false);
  public static final Flag<Long> stubDelayMs = new Flag<>("launcher_restore_stub_delay_ms", -1L);
  // How often UsbDevicesPoller looks for attached USB devices.
  public static final Flag<Long> usbPollIntervalMs = new Flag<>("usb_device_poll_interval_ms", 1000L);

  public final sjy firstFlag;
  public final sjy secondFlag;
  public final sjy thirdFlag;
  public final sjy fourthFlag;
  public final sjy fifthFlag;
  public final sjy sixthFlag;
  public final sjy seventhFlag;
  public final sjy eighthFlag;

  public FeatureFlags(
    sjy fourthFlag,
    sjy sixthFlag,
    sjy thirdFlag,
    sjy eighthFlag,
    sjy seventhFlag,
    sjy secondFlag,
    sjy fifthFlag,
    sjy firstFlag
  ) {
    // Each getClass() call throws NullPointerException on a null argument, so a missing flag is
    // rejected before any field is assigned.
    fourthFlag.getClass();
    sixthFlag.getClass();
    thirdFlag.getClass();
    eighthFlag.getClass();
    seventhFlag.getClass();
    secondFlag.getClass();
    fifthFlag.getClass();
    firstFlag.getClass();
    this.fourthFlag = fourthFlag;
    this.sixthFlag = sixthFlag;
    this.thirdFlag = thirdFlag;
    this.eighthFlag = eighthFlag;
    this.seventhFlag = seventhFlag;
    this.secondFlag = secondFlag;
    this.fifthFlag = fifthFlag;
    this.firstFlag = firstFlag;
  }

  public final boolean isFirstFlagEnabled() {
    // Throws ClassCastException if the stored flag is not a RestoreToggleSupplier.
    return ((RestoreToggleSupplier) firstFlag).readFlag();
  }

  public final boolean isEighthFlagEnabled() {
    return ((RestoreToggleSupplier) eighthFlag).readFlag();
  }

  public FeatureFlags(rad firstProvider,
    rad secondProvider,
    rad thirdProvider,
    rad fourthProvider,
    rad fifthProvider,
    rad sixthProvider,
    rad seventhProvider,
    rad eighthProvider) {
    // Parameters map to fields in declaration order here, unlike the other constructor, and null
    // values are accepted.
    this.firstFlag = firstProvider;
    this.secondFlag = secondProvider;
    this.thirdFlag = thirdProvider;
    this.fourthFlag = fourthProvider;
    this.fifthFlag = fifthProvider;
    this.sixthFlag = sixthProvider;
    this.seventhFlag = seventhProvider;
    this.eighthFlag = eighthProvider;
  }
}
