/*
 * Issues backup operations through the GoogleApi superclass. Each public method fills a new
 * TaskApiCallBuilder the same way. Field a gets a request object built from the account name and a
 * fixed integer. Field b gets a one-element GmsFeature array from BackupFeatures, and field c a
 * fixed number. The built call then goes with 1 to the inherited i, and the Task it gives back is
 * returned.
 */
package unnamed;

import android.content.Context;

public final class BackupClient extends GoogleApi implements HasApiKey {
   private static final TasksClientBuilder noopFactory;
   private static final TasksClientBuilder clientFactory = new BackupClientFactory();
   public static final Api API;

   static {
      TasksClientBuilder factory = new TasksClientBuilder(0);
      noopFactory = factory;
      // API ties the name G1Backup.API to clientFactory, and every BackupClient hands this same
      // API to the superclass.
      API = new Api("G1Backup.API", clientFactory);
   }

   public BackupClient(Context context) {
      super(context, null, API, NoOptions.c, GoogleApiSettings.a);
   }

   /**
    * Uses ServiceRequest, which holds the SingleBooleanParcelable payload as well as the account
    * name, unlike the account-only calls below.
    */
   public final Task restoreAppTogglesConsents(String accountName, SingleBooleanParcelable request) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new ServiceRequest(accountName, request, 3);
      builder.b = new GmsFeature[]{BackupFeatures.restorePreviousConsentsFeature};
      builder.c = 10233;
      return super.i(1, builder.a());
   }

   public final Task scheduleBackup(String accountName, BackupRequest request) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new ServiceRequest(accountName, request, 4);
      builder.b = new GmsFeature[]{BackupFeatures.enableAndroidBackupFeature};
      builder.c = 10216;
      return super.i(1, builder.a());
   }

   /**
    * Account-only calls wrap the name in StringOperation; the integer (2 here, 5 and 3 below) is
    * the only part of that object that differs between them.
    */
   public final Task backupDocuments(String accountName) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new StringOperation(accountName, 2);
      builder.b = new GmsFeature[]{BackupFeatures.documentsBackupFeature};
      builder.c = 10232;
      return super.i(1, builder.a());
   }

   // guess: the MMS backup enabling call (DeviceDataEnabler's step after android backup); kind 5 and
   // the feature are guesses after the other account-name calls
   public final Task enableMmsBackup(String accountName) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new StringOperation(accountName, 5);
      builder.b = new GmsFeature[]{BackupFeatures.mmsBackupCallbacksFeature};
      builder.c = 10206;
      return super.i(1, builder.a());
   }

   public final Task requestBackup(String accountName) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new StringOperation(accountName, 3);
      builder.b = new GmsFeature[]{BackupFeatures.driveSyncFlag};
      builder.c = 10205;
      return super.i(1, builder.a());
   }
}
