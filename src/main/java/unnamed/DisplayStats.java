package unnamed;

/** Display statistics of the performance monitor's jank service. */
public final class DisplayStats {
}
