/*
 * Declares two getters for a primary and a fallback PendingValue.
 */
package unnamed;

public interface DualValueSource {
    public PendingValue getPrimaryValue();

    public PendingValue getFallbackValue();
}
