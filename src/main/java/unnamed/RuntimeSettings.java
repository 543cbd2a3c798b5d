package unnamed;

/** Runtime settings of the performance monitor's memory service. */
public final class RuntimeSettings {
}
