package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs the end of one of the bind flow's timeout jobs (kind 0 the reconnect timeout, kind 1 the
 * bind timeout): a cancelled timeout means the service connected, or the flow closed, in time.
 */
final class ScopeCompletionCallback implements Function1<Throwable, Unit> {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/android/serviceconnectionmanager/ServiceConnectionManagerKt");
    private final long requestId;
    private final String intentUri;
    private final int kind;

    public ScopeCompletionCallback(long requestId, String intentUri, int kind) {
        this.requestId = requestId;
        this.intentUri = intentUri;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        logger.atInfo().log("[%d] %s timeout for %s ended: %s", requestId,
                kind == 0 ? "Reconnect" : "Bind", intentUri, cause == null ? "expired" : "cancelled");
        return Unit.INSTANCE;
    }
}
