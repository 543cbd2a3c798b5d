/*
 * Parses the source's RestoreRequest and trims it for this device. It records the trimmed summary
 * in the stats store and passes it to the migration callbacks. A stream failure is fatal and
 * closes the connection without notifying the peer.
 */
package unnamed;

/** Receives the transfer summary from the source. */
final class RequestSummaryHandler extends MessageExpectation {
    final D2dTransport transport;

    public RequestSummaryHandler(D2dTransport transport, BaseTransport connection) {
        super(connection);
        this.transport = transport;
    }

    @Override
    protected final ProtoMessage parse(byte[] bytes) {
        ProtoRegistry registry = ProtoRegistry.empty();
        return (RestoreRequestMessage) GeneratedMessageLite.parseFrom(RestoreRequestMessage.DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    protected final void onMessage(ProtoMessage message) {
        RestoreRequestMessage summary = (RestoreRequestMessage) message;
        D2dTransport transport = this.transport;
        transport.logger.info("processing received summary");
        Handshake peerInfo = transport.peerInfo;
        // Pruning runs only when a handshake was received and lacks the media directory filter;
        // with no handshake the summary is kept as is.
        if (peerInfo != null && !peerInfo.hasMediaDirectoryFilter) {
            transport.logger.info("Media Directory Filter not present on source, pruning on target");
            summary = MediaFlavorHandler.filterFlavorSummaries(summary);
        }
        // Filtering is a separate check and may apply to a summary that was already pruned.
        if (MediaFlavorHandler.shouldIncludeVideos()) {
            summary = MediaFlavorHandler.splitVideosFromPhotos(summary);
        }
        // The summary that is recorded and delivered is the trimmed one.
        transport.restoreStore.recordSummary(summary);
        transport.callbacks.onSummaryReceived(summary);
    }

    @Override
    protected final void onFailure(ExpectationFailure failure) {
        transport.logger.warn("RequestSummary stream expectation failed.");
        transport.onFatalError(SmartDeviceErrorCode.STREAM_ERROR, "RequestSummary stream expectation failed.", false);
    }
}
