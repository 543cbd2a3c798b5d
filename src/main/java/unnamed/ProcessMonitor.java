package unnamed;

/** Watches the app's process for the performance monitor. */
public final class ProcessMonitor {
}
