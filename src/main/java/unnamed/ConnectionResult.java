package unnamed;

/**
 * How a transport's connection attempt (or its bandwidth upgrade) ended, as the target managers and protocols report
 * it. The order is read: MultiTransportTargetProtocol treats ordinals 2 to 4 as failures and 5 as a connection lost
 * during the upgrade.
 */
public enum ConnectionResult {
    UNKNOWN,
    SUCCESS,
    TIMEOUT,
    AUTHENTICATION_FAILURE,
    OTHER_ERROR,
    CONNECTION_LOST_DURING_BANDWIDTH_UPGRADE
}
