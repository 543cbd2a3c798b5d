/*
 * Issues restore calls through the GoogleApi superclass using the static API, named G1Restore.API
 * and built around RestoreClientFactory. requestRestore builds its own call from the account name,
 * restoreFeature and a fixed number, and returns nothing. schedule hands a caller-built
 * TaskApiCallBuilder to the inherited i and returns its Task.
 */
package unnamed;

import android.content.Context;

public final class RestoreClient extends GoogleApi implements HasApiKey {
   private static final TasksClientBuilder noopFactory;
   private static final TasksClientBuilder clientFactory = new RestoreClientFactory();
   public static final Api API;

   static {
      TasksClientBuilder factory = new TasksClientBuilder(0);
      noopFactory = factory;
      API = new Api("G1Restore.API", clientFactory);
   }

   public RestoreClient(Context context) {
      super(context, null, API, NoOptions.c, GoogleApiSettings.a);
   }

   public final void requestRestore(String accountName) {
      TaskApiCallBuilder builder = new TaskApiCallBuilder();
      builder.a = new StringOperation(accountName, 4);
      builder.b = new GmsFeature[]{BackupFeatures.restoreFeature};
      builder.c = 10221;
      super.i(1, builder.a());
   }

   /** Submits a built call to the restore service (the cloud restore's MMS restore task). */
   public final Task schedule(TaskApiCallBuilder call) {
      return super.i(1, call);
   }
}
