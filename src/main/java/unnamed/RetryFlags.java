/*
 * Declares two boolean feature switches that a config object must answer.
 */
package unnamed;

/** Feature flags. */
public interface RetryFlags {

  boolean isGilEnabled();

  boolean isUiLoggingWithSetupLayoutObserverEnabled();
}
