/*
 * Decides whether a gateway request gets a Head Start redirector. getRedirector logs the caller
 * package and the intent URI. When the handler is enabled, it copies an optional sid extra into
 * the settings' message and returns a GatewayRedirector bound to this handler and the request.
 * When it is disabled, it logs an error and returns null. That redirector reads the app and scope
 * fields.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Intent;

public final class GatewayHandler implements GatewayRequestHandler {
    private final boolean enabled;
    private final MigrationLogBuilder settings;
    public final Application app;
    public final CoroutineScope scope;
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i(
            "com/google/android/apps/restore/headstart/HeadStartGatewayHandler");

    public GatewayHandler(Application app, CoroutineScope scope, boolean enabled,
                          MigrationLogBuilder settings) {
        // A null scope or null settings fails here with NullPointerException. app is not checked.
        scope.getClass();
        settings.getClass();
        this.app = app;
        this.scope = scope;
        this.enabled = enabled;
        this.settings = settings;
    }

    @Override
    public final Redirector getRedirector(ContentGateway request) {
        LevelLogger logger = LOGGER;
        LogBuilder api = (LogBuilder) logger.c().l("com/google/android/apps/restore/headstart/HeadStartGatewayHandler",
                "getRedirector", 40, "HeadStartGatewayHandler.kt");
        Intent intent = (Intent) request.store;
        api.J("Caller package=%s intent=%s", request.delegate, intent.toUri(0));
        GatewayRedirector redirector;
        if (this.enabled) {
            // A missing sid leaves the message untouched but still yields a redirector.
            String sessionId = intent.getStringExtra("sid");
            if (sessionId != null) {
                MessageBuilder builder = this.settings.calendarBuilder;
                builder.s();
                BackupLabelMessage message = (BackupLabelMessage) builder.b;
                BackupLabelMessage defaultInstance = BackupLabelMessage.DEFAULT_INSTANCE;
                // Sets bit 0 of count together with storing the session id as label.
                message.count |= 1;
                message.label = sessionId;
            }

            redirector = new GatewayRedirector(this, request);
        } else {
            ((LogBuilder) logger.e().l("com/google/android/apps/restore/headstart/HeadStartGatewayHandler",
                    "getRedirector", 43, "HeadStartGatewayHandler.kt")).v("Head Start not enabled");
            redirector = null;
        }

        return redirector;
    }
}
