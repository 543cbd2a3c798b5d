package unnamed;

/**
 * Gives a value for a frame (ResultAdapter hands out its provider's value). No other file names it.
 */
// guess: written from its one subclass (ResultAdapter: a no-argument constructor and resolve(FrameInfo)).
public abstract class ValueCallback {
    public abstract Object resolve(FrameInfo frameInfo);
}
