package unnamed;

/** The consent server's calls, under which their latency and status are logged. */
public enum ConsentRpcMethod {
    GET_INITIAL_CONSENT_SCREEN,
    PRELOAD_INITIAL_SCREEN_LAYOUT,
    GET_CONSENT_TOKEN,
    RECORD_DECISION;

    /** The number the call is logged under: declaration order from 1 (0 is left for unknown). */
    public int getNumber() {
        return ordinal() + 1;
    }
}
