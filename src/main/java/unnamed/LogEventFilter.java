/*
 * Single-method test of whether a given FileIdentifier matches.
 */
package unnamed;

public interface LogEventFilter {
    boolean matches(FileIdentifier fileIdentifier);
}
