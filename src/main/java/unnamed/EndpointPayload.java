package unnamed;

/**
 * What the Nearby connection callbacks learn of a peer whose connection was initiated: the token it
 * authenticates with, the endpoint info it advertised, and whether it asked for the connection.
 */
public final class EndpointPayload {
    public final String authToken;
    public final byte[] endpointInfo;
    public final boolean isIncoming;

    public EndpointPayload(String authToken, byte[] endpointInfo, boolean isIncoming) {
        this.authToken = authToken;
        this.endpointInfo = endpointInfo;
        this.isIncoming = isIncoming;
    }
}
