package unnamed;

import java.util.UUID;

/**
 * One audit session (log sites: backup/common/audit/AuditSession): AuditSessionManager builds it
 * lazily, once, and hands the same one out; its id is random per session.
 */
public final class AuditSession {
    public final String id;

    public AuditSession() {
        this(UUID.randomUUID().toString());
    }

    public AuditSession(String id) {
        this.id = id;
    }
}
