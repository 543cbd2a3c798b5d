package unnamed;

/**
 * What ConnectionStateMonitorContinuation's kind 2 captures: the owner of the progress events it
 * turns into flows. No caller reads a member of it.
 * guess: no file holds this type; written from its one use (a cast of the captured owner).
 */
public interface ProgressEventOwner {
}
