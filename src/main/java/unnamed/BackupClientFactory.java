/*
 * Builds a G1BackupClient from the context, looper, settings and both connection listeners. The
 * options argument must be null or an ApiOptionsBase, or the cast throws, and it is not handed to
 * the client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class BackupClientFactory extends TasksClientBuilder {
   public BackupClientFactory() {
      super(null, null);
   }

   @Override
   public final GmsApiClient a(Context context, Looper looper, GmsClientSettings settings, Object options, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failedListener) {
      ApiOptionsBase apiOptions = (ApiOptionsBase) options;
      G1BackupClient client = new G1BackupClient(context, looper, settings, callbacks, failedListener);
      return client;
   }
}
