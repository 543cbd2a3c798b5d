/*
 * Receives status updates for one incoming transfer through onUpdate and routes each status value
 * to a hook: 1 to onProgress, 2 to onTransferFinished, 3 to onPaused, 4 to onStreamError, and any
 * other value to onTransportError. Progress fires on every update. Each other hook runs at most
 * once per instance. Subclasses supply the OutputStream the payload is written to and use the
 * required protocol for reporting.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Objects;

/**
 * A particular incoming transport expected.
 *
 * <p>A class for monitoring a incoming stream, handling if it succeeds, fails, or is cancelled.
 */
public abstract class StreamExpectation implements PayloadCallback {

  protected abstract void onTransferFinished(TransportEvent event);

  protected abstract void onStreamError(TransportEvent event);

  protected void onProgress(TransportEvent e) {};

  protected void onPaused(TransportEvent e) {};

  protected void onTransportError(TransportEvent event) {};

  /**
   * These flags are set before their hook runs and never cleared, so a repeated or late status of
   * the same kind is ignored for this object's lifetime.
   */
  private boolean finishedCalled = false;
  private boolean failedCalled = false;
  private boolean pausedCalled = false;
  private boolean cancelledCalled = false;

  @Override
  public final void onUpdate(int status, TransportEvent event) {
    switch (status) {
      case 2:
        if (!finishedCalled) {
          finishedCalled = true;
          onTransferFinished(event);
        }
        break;
      case 4:
        if (!failedCalled) {
          failedCalled = true;
          onStreamError(event);
        }
        break;
      case 1:
        onProgress(event);
        break;
      case 3:
        if (!pausedCalled) {
          pausedCalled = true;
          onPaused(event);
        }
        break;
      default:
        if (!cancelledCalled) {
          cancelledCalled = true;
          onTransportError(event);
        }
        break;
    }
  }

  /**
   * The stream the incoming payload is written to.
   */
  public abstract OutputStream getOutputStream();

  final AbstractProtocol protocol;
  public int state = -1;

  protected StreamExpectation(AbstractProtocol protocol) {
    this.protocol = Objects.requireNonNull(protocol);
  }
}
