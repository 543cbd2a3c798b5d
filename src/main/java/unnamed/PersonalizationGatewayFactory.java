/*
 * Handles personalization gateway requests: it logs the caller package and Intent, then returns a
 * case 0 GatewayRedirector2, which later reads application from this handler to build the
 * PersonalizationActivity Intent.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

public final class PersonalizationGatewayFactory implements GatewayRequestHandler {
   /**
    * Shared with GatewayRedirector2 case 0, which logs through it.
    */
   public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/personalization/PersonalizationGatewayHandler");
   public final Application application;

   public PersonalizationGatewayFactory(Application application) {
      this.application = application;
   }

   @Override
   public final Redirector getRedirector(ContentGateway request) {
      LogBuilder builder = (LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationGatewayHandler", "getRedirector", 29, "PersonalizationGatewayHandler.kt");
      Intent intent = (Intent) request.store;
      builder.log("Caller package=%s intent=%s", request.delegate, intent.toUri(0));
      return new GatewayRedirector2(request, this, 0);
   }
}
