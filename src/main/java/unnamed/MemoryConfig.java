package unnamed;

/** The performance monitor's memory settings. No binding gives them in this app (the optional is absent). */
public final class MemoryConfig {
}
