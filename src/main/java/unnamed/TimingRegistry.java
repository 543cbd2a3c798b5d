package unnamed;

/** The performance monitor's registry of timings. */
public final class TimingRegistry {
}
