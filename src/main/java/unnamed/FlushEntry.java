package unnamed;

/** One entry that PhotoBatchSyncer.flush writes, as its resume frame PhotoFlushContinuation holds it. */
// guess: the frame only stores it; no file shows its members
public final class FlushEntry {
}
