package unnamed;

/**
 * The event logger the Wi-Fi credentials exporter is built with (WifiRestoreFactory, WifiExporter); the
 * exporter only keeps it, so it names no events yet.
 */
public interface EventLogger4 {
}
