package unnamed;

/**
 * Common type for SystemIgnoreReason constants and CustomIgnoreReason instances.
 */
public interface IgnoreReason extends ErrorCode {
}
