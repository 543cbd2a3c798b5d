package unnamed;

/** What the performance monitor knows of the app's process. */
public final class ProcessDetails {
}
