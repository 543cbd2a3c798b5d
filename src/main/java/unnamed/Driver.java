/*
 * Reads a requested number of bytes from the TCP connection keyed by
 * communicationState.sourcePort, in chunks no larger than one reusable buffer. Around each
 * blocking receive it schedules a timeout task (step 19 of MigrationStepRunnable on this driver)
 * and cancels it afterwards. Each chunk goes either into the caller's buffer or, when none is
 * given, to the state machine's onReceive. The connection pool's lock is held for both the lookup
 * and the receive, and the pool caches the last connection by key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Driver {
  public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/protocol/Driver");
  public final CommunicationState communicationState;
  public final DriverStateMachine stateMachine;
  public final IosD2dTargetSideLogger clock;
  private final ResourceWrapper stateTimeout;
  public ByteBuffer inputBuffer;
  public ByteBuffer outputBuffer;
  private final ByteBuffer buffer;
  public final ConnectionPool connections;

  public Driver(
      ConnectionPool connectionPool,
      SharedPreferences preferences,
      File input,
      UsageTracker usageTracker,
      DeviceProfile session,
      PairingContext pairingContext,
      int mode,
      IosBackupDecryptor iosBackupDecryptor,
      FlavorHandlerManager flavorHandlerManager,
      IosD2dTargetSideLogger clock,
      Context context,
      SetupCompanionController hooks)  {
    ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/Driver", "<init>", 118, "Driver.java")).log("Starting driver in mode %d", mode);
    // Without a tracker, a new frozen UsageTracker built with 0 is created, so the state machine
    // always gets a non-null one.
    Object tracker = usageTracker;
    if (usageTracker == null) {
      tracker = new UsageTracker(0L, context);
      ((UsageTracker)tracker).freeze();
    }

    this.stateMachine = new DriverStateMachine(preferences, input, session.deviceUdid, (UsageTracker) tracker, session, pairingContext, mode, iosBackupDecryptor, flavorHandlerManager, clock, context, hooks);
    // A null pool fails here, after the state machine has already been built.
    this.connections = Objects.requireNonNull(connectionPool);
    this.communicationState = new CommunicationState();
    this.buffer = BufferPool.allocate();
    this.clock = clock;
    // The timeout task is built once and rescheduled for every receive in read.
    this.stateTimeout = new ResourceWrapper(new MigrationStepRunnable(this, 19));
  }

  public final void read(long length, ByteBuffer buffer) throws InterruptedException {
    if (length == 0L) {
      return;
    } else {
      DriverStateMachine driver = this.stateMachine;
      long driverTimeout = driver.getTimeout();

      do {
        ByteBuffer dataCollector = this.buffer;
        ((Buffer)dataCollector).clear();
        // Each pass asks for at most the buffer's capacity; for example, 10000 bytes with a
        // capacity of 4096 takes 4096, 4096 and 1808 when each receive returns the full amount.
        long amount = Math.min(length, (long)dataCollector.capacity());

        long count;
        TcpConnection conn;
        try {
          // Re-arm the state timeout around each blocking receive.
          this.stateTimeout.cancelFuture();
          ResourceWrapper timeout = this.stateTimeout;
          ScheduledExecutorService service = (ScheduledExecutorService) timeout.host;
          timeout.cache = service.schedule((Runnable)timeout.source, driverTimeout, TimeUnit.MILLISECONDS);
          ConnectionPool pool = this.connections;
          int connKey = this.communicationState.sourcePort;
          synchronized(pool.lock) {
            // Reuses the cached connection when the key matches; otherwise it looks the key up and
            // caches the result, even a null one.
            if (pool.activeConnection != null && pool.counter == connKey) {
              conn = pool.activeConnection;
            } else {
              conn = pool.connections.get(connKey);
              pool.activeConnection = conn;
              pool.counter = connKey;
            }

            if (conn == null) {
              // A missing connection counts as -1 and raises the same IllegalStateException below
              // as a closed one.
              count = -1L;
            } else {
              count = conn.receive(dataCollector, amount);
            }
          }
        } catch (Throwable t) {
          // Cancels the pending timeout before rethrowing, so a failed receive leaves no timeout
          // to fire.
          this.stateTimeout.cancelFuture();
          throw t;
        }

        this.stateTimeout.cancelFuture();
        if (count < 0L) {
          throw new IllegalStateException("Connection unavailable or closed before read completed");
        }
        if (buffer != null) {
          buffer.put(dataCollector);
        } else {
          driver.onReceive(dataCollector);
        }

        // Subtracts the bytes actually received, so short reads repeat the loop until the full
        // length has arrived.
        length -= count;
      } while(length > 0L);

    }
  }
}
