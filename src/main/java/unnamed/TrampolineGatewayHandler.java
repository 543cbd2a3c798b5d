/*
 * Gateway handler that logs the calling package and the incoming Intent. It then returns a
 * GatewayRedirector3 bound to this handler, which also keeps the application.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

public final class TrampolineGatewayHandler implements GatewayRequestHandler {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/trampoline/TrampolineGatewayHandler");
    public final Application application;

    public TrampolineGatewayHandler(Application application, MigrationDataUtil migrationDataUtil) {
        // Throws NullPointerException at construction if migrationDataUtil is null.
        migrationDataUtil.getClass();
        this.application = application;
    }

    @Override
    public final Redirector handle(ContentGateway gateway) {
        LoggingApi logApi = (LoggingApi) logger.api().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/trampoline/TrampolineGatewayHandler", "getRedirector", 33, "TrampolineGatewayHandler.kt");
        // gateway.store must hold an Intent: any other type fails the cast, and null fails at
        // toUri.
        Intent intent = (Intent) gateway.store;
        logApi.log("Caller package=%s intent=%s", gateway.delegate, intent.toUri(0));
        return new GatewayRedirector3(this, 2);
    }
}
