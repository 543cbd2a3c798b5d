package unnamed;

/** The performance monitor's transmission settings. */
public final class TransmissionConfig {
}
