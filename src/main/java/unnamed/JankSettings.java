package unnamed;

/** Settings of the performance monitor's jank service. */
public final class JankSettings {
}
