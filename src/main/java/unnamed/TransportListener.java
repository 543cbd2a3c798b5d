package unnamed;

/**
 * What a transport reports to the protocol above it: connection results, packets, incoming streams,
 * batch errors and disconnects, each with the medium (USB or Wi-Fi) it came on.
 */
public interface TransportListener {
    StreamExpectation onStreamReceived(ConnectionType2 transportMedium, Long payloadId);

    StreamExpectation onStreamReceivedUnchecked(ConnectionType2 transportMedium, Long payloadId);

    StreamExpectation onStreamReceived(ConnectionType2 transportMedium);

    void onBatchError(Long payloadId);

    void onTransportInternalError();

    boolean isStreamingBatchId(long payloadId);

    void onConnectionResult(ConnectionResult connectionResult, ConnectionType2 transportMedium);

    void onPacketReceived(Packet packet, ConnectionType2 transportMedium);

    void onDisconnected(ConnectionType2 transportMedium);

    void resetIndexing();

    void onUpgradeResult(ConnectionResult connectionResult);
}
