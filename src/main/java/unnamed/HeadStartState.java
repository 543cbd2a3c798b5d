package unnamed;

/**
 * The activity's HeadStart state (ActivityComponent2's id-15 binding), written from its one reader,
 * getOptionalTarget, which asks it for the device it targets.
 */
public final class HeadStartState {
    private final Object device;

    public HeadStartState(Object device) {
        this.device = device;
    }

    /** The device this state targets. */
    public Object getDevice() {
        return device;
    }
}
