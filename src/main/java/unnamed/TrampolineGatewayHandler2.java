/*
 * Handles a gateway request by logging the caller package and the incoming intent at info level,
 * then returns a GatewayRedirector3 bound to this handler with the argument 3.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

public final class TrampolineGatewayHandler2 implements GatewayRequestHandler {
  private static final Logger3 logger =
      Logger3.forName("com/google/android/apps/restore/restoreanytime/trampoline/TrampolineGatewayHandler");
  public final Application application;

  public TrampolineGatewayHandler2(Application application) {
    this.application = application;
  }

  @Override
  public final Redirector redirect(ContentGateway request) {
    // The recorded log location names getRedirector in TrampolineGatewayHandler.kt, not this
    // method or file.
    LogBuilder builder =
        (LogBuilder) logger
            .atInfo()
            .withLocation(
                "com/google/android/apps/restore/restoreanytime/trampoline/TrampolineGatewayHandler",
                "getRedirector",
                29,
                "TrampolineGatewayHandler.kt");
    // request.store must hold an Intent, or the cast throws. toUri(0) turns it into a string for
    // the log line.
    Intent intent = (Intent) request.store;
    builder.format("Caller package=%s intent=%s", request.delegate, intent.toUri(0));

    GatewayRedirector3 redirector = new GatewayRedirector3(this, 3);
    return redirector;
  }
}
