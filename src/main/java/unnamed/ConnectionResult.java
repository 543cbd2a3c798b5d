package unnamed;

/** How a transport's connection attempt (or its bandwidth upgrade) ended, as the target managers and protocols report it. */
public enum ConnectionResult {
    UNKNOWN,
    SUCCESS,
    TIMEOUT,
    AUTHENTICATION_FAILURE,
    CONNECTION_LOST_DURING_BANDWIDTH_UPGRADE,
    OTHER_ERROR
}
