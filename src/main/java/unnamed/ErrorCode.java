package unnamed;

/** Marks the enums that name why an item was skipped or failed while it was imported. */
public interface ErrorCode extends FailureReason3 {
}
