package unnamed;

/** What a ValueCallback is asked to resolve a value for. No file reads a member of it. */
// guess: written from its one use (ValueCallback.resolve).
public interface FrameInfo {
}
