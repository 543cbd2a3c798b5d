package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of AuditSessionManager's session (kind 4, its only use; the first commit
 * names it SessionFactory, which is the session provider's name): a new audit session, with its
 * own random id.
 */
public final class AuditSessionInitializer implements Function0 {
    private final int kind;

    public AuditSessionInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new AuditSession();
    }
}
