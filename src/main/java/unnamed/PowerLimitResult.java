package unnamed;

/** Outcome of limiting the power a USB port hands over, from the platform's status code. */
public enum PowerLimitResult {
    SUCCESS,
    ERROR_INTERNAL,
    ERROR_NOT_SUPPORTED,
    ERROR_PORT_MISMATCH,
    ERROR_OTHER,
    UNEXPECTED_VALUE
}
