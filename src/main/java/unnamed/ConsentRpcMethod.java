package unnamed;

/** The consent server's calls, under which their latency and status are logged. */
public enum ConsentRpcMethod {
    GET_INITIAL_CONSENT_SCREEN,
    PRELOAD_INITIAL_SCREEN_LAYOUT,
    GET_CONSENT_TOKEN,
    RECORD_DECISION;
}
