package unnamed;

/** Where a provided value is shared: DEVICE, one value for the whole device. */
public enum RestoreScope {
    DEVICE
}
