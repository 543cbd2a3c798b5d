package unnamed;

/** The outcome of a session: pending, empty, or success with its device. */
public interface SessionResult {
}
