/*
 * Parses a RestoreStatusProto from the stream, clears the protocol's indexing flag and passes the
 * status to onSummaryArrived. A stream error becomes STREAM_ERROR with false as the last argument.
 */
package unnamed;

final class RequestSummaryReceiver extends ProtobufLiteExpectation {
  final TargetProtocol protocol;

  public RequestSummaryReceiver(TargetProtocol protocol, AbstractProtocol protocol2) {
    super(protocol2);
    this.protocol = protocol;
  }

  @Override
  protected final ProtoMessageLite parseMessage(byte[] bytes) {
    ProtoRegistry proto = ProtoRegistry.getInstance();
    return (RestoreStatusProto) ProtoMessage2.parseFrom(RestoreStatusProto.DEFAULT_INSTANCE, bytes, proto);
  }

  @Override
  protected final void onMessageParsed(ProtoMessageLite receivedMessage) {
    TargetProtocol protocol = this.protocol;
    RestoreStatusProto summary = (RestoreStatusProto)receivedMessage;
    // The flag is cleared before onSummaryArrived runs, so that code already sees indexing as
    // false.
    protocol.indexing = false;
    protocol.onSummaryArrived(summary);
  }

  @Override
  protected final void onStreamError(TransportEvent event) {
    ((LogBuilder)((LogBuilder)TargetProtocol.logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$4", "onStreamError", 1041, "TargetProtocol.java")).log("RequestSummary stream expectation failed.");
    SmartDeviceErrorCode code = SmartDeviceErrorCode.STREAM_ERROR;
    // The error text matches the log line, so the report and the log can be matched up.
    protocol.handleMessage(code, "RequestSummary stream expectation failed.", false);
  }
}
