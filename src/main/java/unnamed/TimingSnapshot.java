package unnamed;

/** A snapshot of the performance monitor's timing registry. */
public final class TimingSnapshot {
}
