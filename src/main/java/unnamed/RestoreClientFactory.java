/*
 * Makes a G1RestoreClient from the context, looper, settings and the two connection listeners.
 * options must be null or an ApiOptionsBase or the cast throws, and the client never receives it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class RestoreClientFactory extends TasksClientBuilder {
   public RestoreClientFactory() {
      super(null, null);
   }

   @Override
   public final GmsApiClient a(Context context, Looper looper, GmsClientSettings settings, Object options, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failedListener) {
      ApiOptionsBase apiOptions = (ApiOptionsBase) options;
      G1RestoreClient client = new G1RestoreClient(context, looper, settings, callbacks, failedListener);
      return client;
   }
}
