/*
 * Answers gateway requests for the WhatsApp import entry point by logging the caller package and
 * intent URI, then returning a redirector bound to this handler, which holds the Application and
 * an enabled flag.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

public final class WhatsappImportGatewayHandler implements GatewayRedirectorFactory {
  public static final Logger LOG =
      Logger.forName(
          "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportGatewayHandler");

  public final Application application;
  public final boolean enabled;

  public WhatsappImportGatewayHandler(Application application, boolean enabled) {
    this.application = application;
    this.enabled = enabled;
  }

  @Override
  public final Redirector getRedirector(ContentGateway request) {
    LOG
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportGatewayHandler",
            "getRedirector",
            35,
            "WhatsappImportGatewayHandler.kt")
        .log("Caller package=%s intent=%s", request.delegate, ((Intent) request.store).toUri(0));
    // Every request gets a new GatewayRedirector3 with index 4 over this handler, so the redirect
    // decision is made there.
    return new GatewayRedirector3(this, 4);
  }
}
