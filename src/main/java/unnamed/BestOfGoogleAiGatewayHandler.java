/*
 * Handles a redirect request by logging it and returning a redirector. handle reads the intent
 * from the gateway's store field, which must be a non-null Intent for the cast and toUri to
 * succeed. It logs that intent with the delegate value as the caller package, then returns a
 * GatewayRedirector2 bound to the gateway and this handler.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

public final class BestOfGoogleAiGatewayHandler implements RedirectHandler {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/BestOfGoogleAiGatewayHandler");
   public final Application application;
   public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/onboarding/bestofgoogleai/BestOfGoogleAiGatewayHandler");

   public BestOfGoogleAiGatewayHandler(Application application) {
      this.application = application;
   }

   @Override
   public final Redirector handle(ContentGateway contentGateway) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo()
         .withLocation(
            "com/google/android/apps/restore/onboarding/bestofgoogleai/BestOfGoogleAiGatewayHandler",
            "getRedirector",
            29,
            "BestOfGoogleAiGatewayHandler.kt"
         );
      Intent intent = (Intent) contentGateway.store;
      logBuilder.log("Caller package=%s intent=%s", contentGateway.delegate, intent.toUri(0));
      return new GatewayRedirector2(contentGateway, this, 1);
   }
}
