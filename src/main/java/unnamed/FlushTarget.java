package unnamed;

/** What PhotoBatchSyncer.flush writes its entries to, as its resume frame PhotoFlushContinuation holds it. */
// guess: the frame only stores it; no file shows its members
public final class FlushTarget {
}
