/*
 * One provider class serves many bindings: the caseId fixed at construction selects what get
 * returns, from Boolean.TRUE and worker names to newly built objects. Cases that construct
 * something build a new instance on every call, while cases 0, 8, 12, 14, 16 and 18 return a
 * shared constant. Any id outside 0 to 19 falls to the default and gets the credential-vault
 * cleanup worker name.
 */
package unnamed;

public final class SwitchProvider implements Provider {
   private final int caseId;

   public SwitchProvider(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object get() {
      Object value;
      // Odd cases from 7 to 17 wrap a worker class name in WorkerName, and the next even case
      // returns the same name as a plain String.
      switch(this.caseId) {
      case 0:
         value = Boolean.TRUE;
         break;
      case 1: {
         ExtensionDescriptor descriptor = Extensions.DEFAULT;
         int defaultValue = TaskConfigDefaults.DEFAULT_VALUE;
         value = new TaskConfig(descriptor);
         break;
      }
      case 2:
         value = new MultiTransportStateTracker();
         break;
      case 3: {
         ConsentPrimitiveService config = ConsentPrimitiveService.INSTANCE;
         // A missing service config fails at once with a NullPointerException naming it, before
         // any settings object is built.
         if (config == null) {
            throw new NullPointerException("Null rpcServiceConfig");
         }

         Object settings = new RpcServiceSettings(config);
         CollectionUtils.checkArgument(true, "Host string is invalid: %s", (Object)null);
         value = settings;
         break;
      }
      case 4:
         value = new ConsentSession();
         break;
      case 5:
         value = new SwitchFactory(0);
         break;
      case 6: {
         // Builds data store options under a fixed store name with the recommended-apps
         // serializer.
         DataStoreBuilder builder = DataStoreOptions.builder();
         builder.name = "RecommendedAppsDataStore";
         builder.setSerializer(RecommendedAppsSerializer.INSTANCE);
         value = builder.build();
         break;
      }
      case 7:
         value = new WorkerName("com.google.android.apps.restore.onboarding.setupcompanion.ResumeAppUpdatesWorker");
         break;
      case 8:
         value = "com.google.android.apps.restore.onboarding.setupcompanion.ResumeAppUpdatesWorker";
         break;
      case 9:
         value = new IntentSignal();
         break;
      case 10:
         value = new MigrationDataUtil(0);
         break;
      case 11:
         value = new WorkerName("com.google.android.apps.restore.osmigration.data.appdata.exporter.BackupServiceStateCleanupWorker");
         break;
      case 12:
         value = "com.google.android.apps.restore.osmigration.data.appdata.exporter.BackupServiceStateCleanupWorker";
         break;
      case 13:
         value = new WorkerName("com.google.android.apps.restore.osmigration.data.common.drive.DriveUploadWorker");
         break;
      case 14:
         value = "com.google.android.apps.restore.osmigration.data.common.drive.DriveUploadWorker";
         break;
      case 15:
         value = new WorkerName("com.google.android.apps.restore.osmigration.data.common.logging.CalendarAttachmentsDeferredLoggingWorker");
         break;
      case 16:
         value = "com.google.android.apps.restore.osmigration.data.common.logging.CalendarAttachmentsDeferredLoggingWorker";
         break;
      case 17:
         value = new WorkerName("com.google.android.apps.restore.osmigration.data.common.logging.NoteAttachmentsDeferredLoggingWorker");
         break;
      case 18:
         value = "com.google.android.apps.restore.osmigration.data.common.logging.NoteAttachmentsDeferredLoggingWorker";
         break;
      case 19:
         value = new MasterKeyManager();
         break;
      default:
         // Reached for caseId 20 and for any negative or larger id.
         value = new WorkerName("com.google.android.apps.restore.osmigration.data.credentials.importer.worker.CleanupCredentialVaultWorker");
      }

      return value;
   }
}
