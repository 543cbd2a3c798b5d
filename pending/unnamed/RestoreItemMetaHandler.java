package unnamed;

/**
 * Receives the item meta that the source sends back for a restore choice
 * (D2dTransport.startGettingItemMeta) and hands it to the controller. A stream failure is fatal
 * and closes the connection without notifying the peer, as for the summary.
 */
final class RestoreItemMetaHandler extends MessageExpectation {
  final D2dTransport transport;

  RestoreItemMetaHandler(D2dTransport transport, BaseTransport connection) {
    super(connection);
    this.transport = transport;
  }

  @Override
  protected final ProtoMessage parse(byte[] bytes) {
    return (RestoreItemMeta) GeneratedMessageLite.parseFrom(RestoreItemMeta.DEFAULT_INSTANCE, bytes, ProtoRegistry.empty());
  }

  @Override
  protected final void onMessage(ProtoMessage message) {
    transport.logger.info("processing received restore item meta");
    transport.callbacks.onRestoreItemMeta((RestoreItemMeta) message);
  }

  @Override
  protected final void onFailure(ExpectationFailure failure) {
    transport.logger.warn("RestoreItemMeta stream expectation failed.");
    transport.onFatalError(SmartDeviceErrorCode.STREAM_ERROR, "RestoreItemMeta stream expectation failed.", false);
  }
}
