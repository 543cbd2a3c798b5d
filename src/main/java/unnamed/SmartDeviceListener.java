/*
 * Turns smart-device outcomes into SMART_DEVICE packets for the protocol. onError builds an ERROR
 * payload and an error, and sendSmartDevicePacket wraps them in a packet. When an error is
 * present, it is reported through the protocol's errorReporter before the packet is sent. onError
 * then notifies the protocol callbacks. Setting the public aborted flag makes later onError calls
 * log and drop the error.
 */
package unnamed;

/**
 * Listener for SmartDevice events.
 */
public final class SmartDeviceListener {

  /**
   * Checked only by onError; sendSmartDevicePacket sends whatever the flag holds.
   */
  public boolean aborted;

  public final MultiTransportTargetProtocol protocol;

  public SmartDeviceListener(MultiTransportTargetProtocol protocol) {
    this.protocol = protocol;
    this.aborted = false;
  }

  public void sendSmartDevicePacket(SmartDevicePayload payload, SmartDeviceError error) {
    qpn packet = MultiTransportTargetProtocol.newPacket(PacketType.SMART_DEVICE);
    packet.setSmartDevicePayload(payload);
    // A null error sends the payload alone, with no warning and no report.
    if (error != null) {
      packet.setError(error);
      MultiTransportTargetProtocol.logger.atWarning()
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol$SmartDeviceListenerImpl",
              "sendSmartDevicePacket", 1018, "MultiTransportTargetProtocol.java")
          .log("SmartDevice error encountered: code %d and category %d",
              error.getCode(), error.getCategoryValue());
      protocol.errorReporter.reportError(error.getCategoryValue(), error.getCode());
    }
    protocol.sendPacket((Packet) packet.build());
  }

  /** Sends the given error to the source unless the request has been aborted. */
  public void onError(int errorCode, int category, String errorMessage) {
    MigrateUtils.checkNotNull(protocol.transportManager);
    if (aborted) {
      MultiTransportTargetProtocol.logger.atSevere()
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol$SmartDeviceListenerImpl",
              "onError", 966, "MultiTransportTargetProtocol.java")
          .log("Listener.onError called after abortRequest");
      return;
    }
    errorMessage = Strings.nullToEmpty(errorMessage);
    SmartDevicePayload.Builder payload = SmartDevicePayload.builder();
    payload.setType(SmartDevicePayloadType.ERROR);
    SmartDeviceError.Builder error = SmartDeviceError.builder();
    error.setCode(errorCode);
    // The category is stored one lower than received, e.g. 3 becomes 2, and the stored value is
    // what the log and the error report show.
    error.setCategoryValue(category - 1);
    error.setMessage(errorMessage);
    // The packet goes out before either callback below runs.
    sendSmartDevicePacket(payload.build(), error.build());

    // Only error code 10564 counts as permanent; every other code is treated as recoverable.
    // guess: the two are the callbacks the source-side error packet takes (10564: canceled, else not completed)
    if (errorCode == 10564) {
      protocol.callbacks.onSmartDeviceCanceledOnSource();
    } else {
      protocol.callbacks.onSmartDeviceComplete(false);
    }
  }
}
