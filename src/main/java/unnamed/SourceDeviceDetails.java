package unnamed;

/** What is known of a source device (SourceDevice.details). */
// guess: written from its one caller, which reads no member of it.
public final class SourceDeviceDetails {
}
