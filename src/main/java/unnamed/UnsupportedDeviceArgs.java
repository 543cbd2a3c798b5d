package unnamed;

/**
 * The argument of the unsupported-device screen's contract ({@link UnsupportedDeviceContract}): the
 * setup wizard arguments and why the device is unsupported (3 device owner, 4 wrong device, 5 too old).
 */
// guess: written from its one reader (GatewayRedirector2 case 4)
public final class UnsupportedDeviceArgs {
    public final SuwArgs state;
    public final int reason;

    public UnsupportedDeviceArgs(SuwArgs state, int reason) {
        this.state = state;
        this.reason = reason;
    }
}
