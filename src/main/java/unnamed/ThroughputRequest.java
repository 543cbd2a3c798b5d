package unnamed;

import android.os.SystemClock;

import java.io.OutputStream;

/** A FILE transfer expectation whose data can be discarded and it then calls back with the measured throughput. */
public final class ThroughputRequest extends StreamExpectation {
  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/protocol/streams/ThroughputMeasurementExpectation");

  private static final long MILLISECOND_PER_MINUTE = 60000L;

  /**
   * A value of 0 means no progress has arrived yet; the first onProgress call sets it.
   */
  private long startTime = 0;
  private final ThroughputResultHandler pairingContext;
  private final double scale;

  public ThroughputRequest(AbstractProtocol protocol, ThroughputResultHandler ctx) {
    super(protocol);
    this.pairingContext = ctx;
    FeatureFlags4 flags = MigrationFlagsProvider.INSTANCE.getFlags();
    this.scale = flags.d2dFractionOfMeasuredSpeedToUseForTimeEstimationOnCwtc();
  }

  /**
   * Calculate the download speed in bytes per minute for the payload
   *
   * @param transportEvent The event when the download is completed
   * @return The calculated download speed, or -1 if it can't be measured
   */
  private long calculateThroughputInBytesPerMinute(TransportEvent transportEvent) {
    long throughput = -1;
    // If the transfer ends before any progress update, no start time exists and -1 is reported.
    if (startTime != 0) {
      long durationMilliseconds = SystemClock.elapsedRealtime() - startTime;
      if (durationMilliseconds == 0) {
        logger.e().v("Throughput test duration is 0. No throughput is measured.");
      } else {
        // For example, 6,000,000 bytes in 2,000 ms with a scale of 1.0 gives 6,000,000 × 60,000 /
        // 2,000 = 180,000,000 bytes per minute.
        throughput =
            Math.round(
                transportEvent.getBytesTransferred() * MILLISECOND_PER_MINUTE * scale /
                    durationMilliseconds);
        logger.c().P("%d bytes transferred in %d milliseconds, throughput: %d",
            transportEvent.getBytesTransferred(), durationMilliseconds, throughput);
      }
    } else {
      logger.e().v("startTime wasn't initialized. No throughput is measured.");
    }
    return throughput;
  }

  /** {@inheritDoc} */
  @Override
  protected final void onStreamError(TransportEvent transportEvent) {
    // A failed transfer still reports the throughput of the bytes received so far.
    pairingContext.reportThroughput(calculateThroughputInBytesPerMinute(transportEvent));
  }

  /** {@inheritDoc} */
  @Override
  protected final void onProgress(TransportEvent e) {
    if (startTime == 0) {
      logger.c().v("Starting measure throughput...");
      startTime = SystemClock.elapsedRealtime();
    }
  }

  /** {@inheritDoc} */
  @Override
  protected final void onTransferFinished(TransportEvent transportEvent) {
    pairingContext.reportThroughput(calculateThroughputInBytesPerMinute(transportEvent));
  }

  @Override
  public final OutputStream getOutputStream() {
    // Received bytes are discarded, and each call returns a new stream.
    return new NullOutputStream(0);
  }
}
