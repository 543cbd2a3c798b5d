package unnamed;

/**
 * The state of a restore session, which the session frames (DownloadContinuation, UuidSessionContinuation,
 * SessionBranchContinuation) keep beside the session id across a suspension.
 */
// guess: no file reads a member of it; the session processors that fill it are not in this code
public final class StateInfo {
}
