/*
 * Gives each cancellation outcome one integer reason code; Cancellation and NoCancellation
 * implement it.
 */
package unnamed;

public interface CancellationReason2 {
    int reasonCode();
}
