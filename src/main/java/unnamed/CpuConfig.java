package unnamed;

/** The performance monitor's CPU settings. No binding gives them in this app (the optional is absent). */
public final class CpuConfig {
}
