/*
 * Keeps the current Session2 and replaces it only when a different nearby session ID arrives,
 * minting a random UUID for each new session.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class SessionManager {
    private static final Logger3 logger;
    private Session2 currentSession;

    static {
        Logger3 classLogger = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/common/SessionManager");
        logger = classLogger;
    }

    public final Session2 updateSession(String nearbySessionId) {
        Session2 session = this.currentSession;
        // Calls with IDs a, a, b first create a session with a new UUID. The second call returns
        // that same session with a warning, and the third creates another session with a fresh
        // UUID.
        if (session == null || !StringUtils2.areEqual(session.nearbySessionId, nearbySessionId)) {
            session = new Session2(nearbySessionId, Objects.requireNonNull(UUID.randomUUID()));
            ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/SessionManager", "updateSession", 32, "SessionManager.kt")).logWithArgs("Setting new session: nearbySessionId=%s, systemAppApiSessionId=%s", session.nearbySessionId, session.systemAppApiSessionId);
        } else {
            ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/SessionManager", "updateSession", 40, "SessionManager.kt")).logWithArg("Called updateSession with the same nearbySessionId: %s", session.nearbySessionId);
        }
        // Stored even when unchanged, so the next call compares against the latest session.
        this.currentSession = session;
        return session;
    }
}
