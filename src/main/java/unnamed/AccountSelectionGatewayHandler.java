/*
 * Holds the settings and collaborators that decide whether the account selection screen is shown
 * for an incoming gateway request. It hands them to a new AccountSelectionRedirector for each
 * request. Every decision is made in the redirector, which reads these fields directly.
 */
package unnamed;

import android.app.Activity;

public final class AccountSelectionGatewayHandler implements GatewayRequestHandler {
   public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler");
   public final Activity activity;
   public final AppContext allowedCallers;
   public final ConsentRepositoryImpl samsungDetector;
   public final boolean screenEnabled;
   public final EventLogger3 resultSink;
   public final SelectedAccountRepository resultCallback;
   public final BackupStateReporter policy;
   /**
    * Versions at or above this pass. Lower versions pass only inside rangeStartVersion to
    * rangeEndVersion, with both ends inclusive.
    */
   public final long minAgsaVersion;
   public final long rangeEndVersion;
   public final long rangeStartVersion;

   public AccountSelectionGatewayHandler(Activity var1, boolean var2, long var3, long var5, long var7, AppContext var9, EventLogger3 var10, ConsentRepositoryImpl var11, SelectedAccountRepository var12, BackupStateReporter var13) {
      var10.getClass();
      var12.getClass();
      this.activity = var1;
      this.screenEnabled = var2;
      this.minAgsaVersion = var3;
      this.rangeStartVersion = var5;
      this.rangeEndVersion = var7;
      this.allowedCallers = var9;
      this.resultSink = var10;
      this.samsungDetector = var11;
      this.resultCallback = var12;
      this.policy = var13;
   }

   @Override
   public final Redirector createRedirector(ContentGateway var1) {
      // A fresh redirector for each request, sharing this handler.
      return new AccountSelectionRedirector(this, var1);
   }
}
