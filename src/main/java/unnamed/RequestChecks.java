package unnamed;

/** Checks on a request's parts (EnablementController.enable). */
public final class RequestChecks {
    private RequestChecks() {}

    /** Whether the value is absent: null, or an empty string. */
    // guess: an account given as an empty name counts as absent too
    public static boolean isNull(Object value) {
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }
}
