/*
 * Reads a backup-session summary from the stream and picks the target side's next request.
 * parseMessage turns the raw bytes into a BackupSessionProto. onMessageParsed then either asks the
 * TargetProtocol for the data-flavor summary right away or runs a throughput test first. Which
 * path it takes depends on a migration flag and on the current D2dMigrateState. A stream failure
 * becomes STREAM_ERROR on the protocol, with false as the last argument.
 */
package unnamed;

final class DataTypesReceiver extends ProtobufLiteExpectation {
  /**
   * Receives the follow-up requests. The superclass is given the second, separate AbstractProtocol
   * argument instead.
   */
  final TargetProtocol protocol;

  public DataTypesReceiver(TargetProtocol protocol, AbstractProtocol protocol2) {
    super(protocol2);
    this.protocol = protocol;
  }

  @Override
  protected final ProtoMessageLite parseMessage(byte[] bytes) {
    ProtoRegistry proto = ProtoRegistry.getInstance();
    // The default instance selects the message type to build, and the cast narrows the generic
    // result to what onMessageParsed expects.
    return (BackupSessionProto) ProtoMessage2.parseFrom(BackupSessionProto.DEFAULT_INSTANCE, bytes, proto);
  }

  @Override
  protected final void onMessageParsed(ProtoMessageLite receivedMessage) {
    TargetProtocol protocol = this.protocol;
    BackupSessionProto summary = (BackupSessionProto)receivedMessage;
    // With the flag off, no throughput test is run and the summary is requested at once.
    if (!MigrationFlagsProvider.INSTANCE.getFlags().shouldMeasureThroughputDuringD2d()) {
      Logger2 logger = TargetProtocol.logger;
      ((LogBuilder)((LogBuilder)logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onDataTypesArrived", 1014, "TargetProtocol.java")).log("Not requesting throughput measurement (flag is disabled)");
      protocol.requestDataFlavorSummary(summary);
    } else {
      // Without a migrate state, neither the summary nor a throughput test is requested, so this
      // exchange ends with only the log line.
      if (D2dMigrateState.findInstance().isEmpty()) {
        ((LogBuilder)((LogBuilder)TargetProtocol.logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onDataTypesArrived", 988, "TargetProtocol.java")).log("D2dMigrateState is not present. Not requesting anything from source.");
      } else {
        D2dMigrateState d2dMigrateState = D2dMigrateState.findInstance().get();
        // Per the log text, a false value here means the source cannot run the throughput test, so
        // the summary is requested directly instead.
        if (!d2dMigrateState.isAppsLocked()) {
          ((LogBuilder)((LogBuilder)TargetProtocol.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onDataTypesArrived", 995, "TargetProtocol.java")).log("Source does not support throughput test.");
          protocol.requestDataFlavorSummary(summary);
        } else {
          ((LogBuilder)((LogBuilder)TargetProtocol.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "onDataTypesArrived", 999, "TargetProtocol.java")).log("Requesting throughput test.");
          // The handler keeps the protocol, the state and the parsed summary, so the summary can
          // still be used once the test result arrives.
          ThroughputResultHandler throughputRequest = new ThroughputResultHandler(protocol, d2dMigrateState, summary);
          ThroughputRequest throughputRequest2 = new ThroughputRequest(protocol, throughputRequest);
          // The expectation is registered before the request packet so the test response has a
          // receiver. The received summary travels inside ThroughputResultHandler to be used afterwards.
          protocol.setStreamExpectation(throughputRequest2);
          protocol.sendTypedPacket(PacketType.REQUEST_THROUGHPUT_TEST);
        }
      }
    }
  }

  @Override
  protected final void onStreamError(TransportEvent event) {
    ((LogBuilder)((LogBuilder)TargetProtocol.logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$1", "onStreamError", 807, "TargetProtocol.java")).log("StartIndexing stream expectation failed.");

    SmartDeviceErrorCode code = SmartDeviceErrorCode.STREAM_ERROR;
    // Reported as a STREAM_ERROR carrying the same text as the log line.
    protocol.handleMessage(code, "StartIndexing stream expectation failed.", false);
  }
}
