/*
 * Base type for per-flavor transfer handlers. prepare sets the flavor's total item count in
 * BackupState and markComplete adds one. Each item is written to the stream from
 * createOutputStream and then ends in onItemTransferFinished or onItemTransferError. The defaults
 * make a handler supported but neither resumable nor skippable, with a version range of 0 to 0.
 */
package unnamed;

import java.io.OutputStream;
import java.util.List;

public abstract class DataFlavorHandler {
  public abstract int getStatus(TransportSnapshot snapshotButWhichOneLiterally);

  public abstract OutputStream createOutputStream(TransportSnapshot snapshotButWhichOneLiterally)
      throws ItemException;

  public long getMaxVersion() {
    return 0L;
  }

  public void prepare(BackupState transferSummaryHelper, String flavorName, List items,
                      RestoreRequestProto restoreRequest) {
    // The default total is one per item, so an empty list gives a total of 0.
    transferSummaryHelper.setTotalItemCount(flavorName, items.size());
  }

  public boolean isResumable() {
    return false;
  }

  public long getMinVersion() {
    return 0L;
  }

  public abstract void onItemTransferError(OutputStream stream,
      TransportSnapshot snapshotButWhichOneLiterally, UsageTracker usageTracker);
  public abstract void onItemTransferFinished(OutputStream stream,
      TransportSnapshot snapshotButWhichOneLiterally, UsageTracker usageTracker)
      throws ItemException;

  public long getSize(TransportSnapshot snapshotButWhichOneLiterally) {
    // The size is read from the snapshot's startTime_ field.
    return snapshotButWhichOneLiterally.startTime_;
  }

  public void restoreConsent(ActivityLauncher launcher, TargetSideLogger targetSideLogger,
      String deviceKey, MetricsEventWriter gilSemanticLogger) {
  }

  public void onProgress(RestoreSessionProto session) {
  }

  public long estimateSize(TransportSnapshot snapshotButWhichOneLiterally) {
    int rnd = CryptoConstants.initToken;
    // The estimate is a 64-bit hash of the snapshot's reason_ string, not a measured size.
    return KeyEncryptor.DEFAULT.hashString(snapshotButWhichOneLiterally.reason_).asLong();
  }

  public boolean isSkippable(TransportSnapshot snapshotButWhichOneLiterally) {
    return false;
  }

  public boolean isSupported() {
    return true;
  }

  public void markComplete(BackupState transferSummaryHelper, String flavorName) {
    // Counts exactly one completed item per call.
    transferSummaryHelper.incrementCurrentTransferred(flavorName, 1);
  }

  // The cable prefetcher (TargetItemPrefetcher) asks these; no handler in the tree overrides them,
  // so the defaults are a guess: an item may be requested ahead, and it arrives whole.
  public boolean allowsPrefetch() {
    return true;
  }

  public boolean isChunked() {
    return false;
  }

  public long chunkSize() {
    return 0L;
  }

  public long chunkCount() {
    return 0L;
  }
}
