package unnamed;

/** The performance monitor's package settings. No binding gives them in this app (the optional is absent). */
public final class PackageConfig {
}
