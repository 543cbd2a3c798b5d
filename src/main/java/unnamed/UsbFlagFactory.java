package unnamed;

/**
 * A slot of the DI graph read as the USB switchover's enabled flag (UsbSwitchoverConditionCheckerProvider). No file shows which binding fills it: the
 * factory casts the slot to this type and calls get().
 */
public interface UsbFlagFactory extends InstanceProvider<Boolean> {
}
