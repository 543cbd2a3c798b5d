package unnamed;

/**
 * Receives the result of the throughput test that the target asks for when the source's data
 * types arrive: keeps the measured speed in the migration state, where the time estimates read it
 * (getStartTime), and then requests the data flavor summary that was held back for the test.
 */
public final class ThroughputResultHandler {
  private final TargetProtocol protocol;
  private final D2dMigrateState state;
  private final BackupSessionProto summary;

  public ThroughputResultHandler(TargetProtocol protocol, D2dMigrateState state,
      BackupSessionProto summary) {
    this.protocol = protocol;
    this.state = state;
    this.summary = summary;
  }

  /** bytesPerMinute is -1 when nothing could be measured. */
  public void reportThroughput(long bytesPerMinute) {
    state.setStartTime(bytesPerMinute);
    protocol.requestDataFlavorSummary(summary);
  }
}
