/*
 * Implements Redirector as one class whose behaviour is picked by caseId, with payload read as a
 * different type in each case. Only getRedirectIntent varies by case: it builds or forwards an
 * Intent, or returns a disabled result when a system property or handler flag is off, and wraps
 * every outcome with ByteSearch.I. onError, getRequiredModules, onStart and onStop behave the same
 * for every case.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.SystemProperties;

import com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity;
import com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportActivity;

public final class GatewayRedirector3 implements Redirector {
   /**
    * 0 and 1 expect an Intent payload, 2 a TrampolineGatewayHandler, 3 a TrampolineGatewayHandler2
    * and any other value a WhatsappImportGatewayHandler; a payload of the wrong type throws
    * ClassCastException when it is cast.
    */
   private final int caseId;
   final Object payload;

   public GatewayRedirector3(Object payload, int caseId) {
      super();
      this.caseId = caseId;
      this.payload = payload;
   }

   @Override
   public final RedirectResult onError(Throwable e) {
      int caseId = this.caseId;
      RedirectResult result;
      // Each branch yields RedirectResult.a(null), so the error result is the same for every
      // caseId.
      if (caseId != 0) {
         if (caseId != 1) {
            if (caseId != 2) {
               if (caseId != 3) {
                  result = RedirectResult.a(null);
               } else {
                  result = RedirectResult.a(null);
               }
            } else {
               result = RedirectResult.a(null);
            }
         } else {
            result = RedirectResult.a(null);
         }
      } else {
         result = RedirectResult.a(null);
      }

      return result;
   }

   @Override
   public final Optional2 getRequiredModules() {
      int caseId = this.caseId;
      // EmptyValue2.a is returned whatever caseId is.
      return EmptyValue2.a;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final PendingResult3 getRedirectIntent(BackupStateReporter helper) {
      int caseId = this.caseId;
      final PendingResult3 pendingResult;
      if (caseId != 0) {
         if (caseId != 1) {
            if (caseId != 2) {
               Object target = this.payload;
               // Every caseId outside 0 to 3 falls through to the WhatsApp import path.
               if (caseId != 3) {
                  WhatsappImportGatewayHandler whatsappHandler = (WhatsappImportGatewayHandler)target;
                  if (!whatsappHandler.enabled) {
                     ((LogBuilder)WhatsappImportGatewayHandler.LOG.e()
                           .l("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportGatewayHandler$getRedirector$<anonymous>"
                              , "getRedirectIntent", 42, "WhatsappImportGatewayHandler.kt"))
                        .v("enableWhatsappImportFallback flag is disabled");
                     // With the handler's enabled flag off, the result carries the same text as
                     // the log line and no Intent.
                     pendingResult = ByteSearch.I(RedirectResult.a("enableWhatsappImportFallback flag is disabled"
                        ));
                     return pendingResult;
                  } else {
                     Application application = whatsappHandler.application;
                     pendingResult = ByteSearch.I(RedirectResult.f(new Intent(application, WhatsappImportActivity.class)));
                     return pendingResult;
                  }
               } else {
                  // Case 3 targets the restoreanytime TrampolineActivity imported at the top, not
                  // the setupcompanion one used by case 2.
                  Application application = ((TrampolineGatewayHandler2)target).application;
                  pendingResult = ByteSearch.I(RedirectResult.f(new Intent(application, TrampolineActivity.class)));
                  return pendingResult;
               }
            } else if (!SystemProperties.getBoolean("setupwizard.feature.enable_setup_companion"
                  , false)) {
               ((LogBuilder)TrampolineGatewayHandler.logger.c()
                     .l("com/google/android/apps/restore/onboarding/setupcompanion/trampoline/TrampolineGatewayHandler$getRedirector$<anonymous>"
                        , "getRedirectIntent", 40, "TrampolineGatewayHandler.kt"))
                  .v("Setup Companion is disabled");
               // The disabled result uses RedirectResult.e with an empty Intent rather than the
               // RedirectResult.f used by the enabled branches.
               pendingResult = ByteSearch.I(RedirectResult.e(new Intent()));
               return pendingResult;
            } else {
               Application application = ((TrampolineGatewayHandler)this.payload).application;
               pendingResult = ByteSearch.I(RedirectResult.f(new Intent(application
                  , com.google.android.apps.restore.onboarding.setupcompanion.trampoline.TrampolineActivity.class)));
               return pendingResult;
            }
         } else {
            // Case 1 forwards the payload Intent with no property check.
            pendingResult = ByteSearch.I(RedirectResult.f((Intent)this.payload));
            return pendingResult;
         }
      } else if (!SystemProperties.getBoolean("setupwizard.feature.enable_setup_companion"
            , false)) {
         ((LogBuilder)SetupCompanionGatewayHandler.LOGGER.c()
               .l("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionGatewayHandler$getRedirector$<anonymous>"
                  , "getRedirectIntent", 51, "SetupCompanionGatewayHandler.kt"))
            .v("Setup Companion is disabled");
         pendingResult = ByteSearch.I(RedirectResult.e(new Intent()));
         return pendingResult;
      } else {
         // Case 0 forwards the Intent it was built with, such as the one
         // SetupCompanionGatewayHandler passes in.
         pendingResult = ByteSearch.I(RedirectResult.f((Intent)this.payload));
         return pendingResult;
      }
   }
}
