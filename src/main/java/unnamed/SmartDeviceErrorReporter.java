package unnamed;

/**
 * Where MultiTransportTargetProtocol's smart-device listener reports an error it sends to the
 * source (category and code of the SmartDeviceError).
 * guess: no file holds this class; written from its one caller, reportError(category, code): the
 * code goes into the protocol's target-side session log as its error code.
 */
public final class SmartDeviceErrorReporter {
  private final TargetProtocol protocol;

  public SmartDeviceErrorReporter(TargetProtocol protocol) {
    this.protocol = protocol;
  }

  public final void reportError(int category, int code) {
    TargetSideLogger stats = protocol.statsReporter;
    if (stats != null) {
      stats.setErrorCode(code);
    }
  }
}
