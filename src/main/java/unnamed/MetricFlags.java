package unnamed;

/** A metric service's flags, read from the application context; no file shows their members. */
public final class MetricFlags {
}
