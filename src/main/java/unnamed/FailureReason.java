/*
 * Marker grouping failure reasons under FailureReason3.
 */
package unnamed;

public interface FailureReason extends FailureReason3 {
}
