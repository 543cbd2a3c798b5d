/*
 * Handles the result of an asynchronous P2P device token fetch and sends the
 * request-supported-types packet in both outcomes. On success the packet carries the token bytes,
 * and on failure it carries null. Both paths first read the protocol's disconnected flag; if it is
 * set, they only log and send nothing.
 */
package unnamed;

final class P2pTokenCallback2 implements FutureCallback {
  final TargetProtocol protocol;

  public P2pTokenCallback2(TargetProtocol protocol) {
    this.protocol = protocol;
  }

  @Override
  public final void onFailure(Throwable e) {
    TargetProtocol protocol = this.protocol;
    // Once the devices are disconnected, no packet is sent, so the failure is only logged at info
    // level.
    if (protocol.disconnected) {
      Logger2 logger = TargetProtocol.logger;
      ((LogBuilder)((LogBuilder)logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$2", "onFailure", 938, "TargetProtocol.java")).log("The devices are disconnected..not proceeding.");
    } else {
      ErrorReporter.logWithCause(TargetProtocol.logger.atSevere(), "Failed to get P2P device token with new client", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$2", "onFailure", '\u03ad', "TargetProtocol.java", e);
      // A null token still lets the exchange continue; only the token is missing from the request.
      byte[] createRequestSupportedTypesPacket = null;
      protocol.sendPacket(protocol.createRequestSupportedTypesPacket(createRequestSupportedTypesPacket));
    }
  }

  @Override
  public final void onSuccess(Object result) {
    TargetProtocol protocol = this.protocol;
    // The future's result is expected to be a byte array; a result of any other type would throw
    // ClassCastException here.
    byte[] bytes = (byte[]) result;
    if (protocol.disconnected) {
      Logger2 logger = TargetProtocol.logger;
      ((LogBuilder)((LogBuilder)logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$2", "onSuccess", 928, "TargetProtocol.java")).log("The devices are disconnected..not proceeding.");
    } else {
      ((LogBuilder)((LogBuilder)TargetProtocol.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$2", "onSuccess", 931, "TargetProtocol.java")).log("P2P device token received from new client");
      // The received token bytes go straight into the request-supported-types packet.
      protocol.sendPacket(protocol.createRequestSupportedTypesPacket(bytes));
    }
  }
}
