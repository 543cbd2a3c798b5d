package unnamed;

/** Common type of the import error-code enums. */
public interface ErrorCodeMarker extends FailureReason2 {
}
