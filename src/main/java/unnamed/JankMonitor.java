package unnamed;

/** The performance monitor's jank service, as the frame tracker sees it. */
public final class JankMonitor {
}
