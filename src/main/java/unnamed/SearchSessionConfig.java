package unnamed;

/** The settings of a global app-search session; the platform session takes none beyond its executor. */
public final class SearchSessionConfig {
}
