package unnamed;

/** Logs the VE tree's events. */
public interface VeLogger {
}
