package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The older device-to-device transport's handshake timer (D2dTransport), as HandshakeTimeoutTracker is
 * the target protocol's: started when the hello is sent and cancelled when the peer answers. When it
 * runs out, the transport's callbacks are told on the transport's executor (state 1, as the target
 * protocol reports its handshake timeout).
 */
final class HandshakeTimeout {
  final D2dTransport transport;
  private final RestartableTimer timer;
  private final ScheduledExecutorService executor;

  HandshakeTimeout(D2dTransport transport, ScheduledExecutorService executor) {
    this.transport = transport;
    this.timer = new RestartableTimer(executor);
    this.executor = executor;
  }

  /** Starts the timer, in place of one still running. */
  synchronized void start() {
    long timeoutMillis = ((Integer) BackupFlags.handshakeTimeoutMillis.get()).intValue();
    timer.schedule(this::onTimeout, timeoutMillis);
  }

  synchronized void cancel() {
    timer.cancel();
  }

  /** Stops the timer's thread once the session has ended. */
  synchronized void shutdown() {
    ExecutorUtils.shutdown(executor);
  }

  private void onTimeout() {
    transport.logger.error("Handshake timed out.");
    transport.executor.execute(() -> transport.callbacks.setState(1));
  }
}
