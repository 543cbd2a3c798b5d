package unnamed;

/** What CreateLayoutContinuation keeps in its exception slot across a pause. No file reads a member of it. */
// guess: written from that frame's one field; the step's body is not in this code
public interface ExceptionType {
}
