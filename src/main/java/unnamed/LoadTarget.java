package unnamed;

/** What LoaderX.load loads into, as its resume frame LoaderStepContinuation holds it. */
// guess: the frame only stores it; no file shows its members
public final class LoadTarget {
}
