package unnamed;

/** The session LoaderX.load runs in, as its resume frame LoaderStepContinuation holds it. */
// guess: the frame only stores it; no file shows its members
public final class LoadSession {
}
