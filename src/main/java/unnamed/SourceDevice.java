package unnamed;

/** The device a transfer came from, as the migrate state keeps it (D2dMigrateState.sourceDevice). */
// guess: written from its one caller, which reads only the details.
public final class SourceDevice {
    public final SourceDeviceDetails details;

    public SourceDevice(SourceDeviceDetails details) {
        this.details = details;
    }
}
