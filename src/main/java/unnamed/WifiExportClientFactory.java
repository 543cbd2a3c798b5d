/*
 * TasksClientBuilder that creates WifiExportClient instances, passing the context, looper,
 * settings and callbacks straight through.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class WifiExportClientFactory extends TasksClientBuilder {
    public WifiExportClientFactory() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context context, Looper looper, GmsClientSettings clientSettings, Object options, InternalConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        ApiOptionsBase apiOptions = (ApiOptionsBase) options;
        // A null looper or options fails here with NullPointerException, and options that are not
        // an ApiOptionsBase fail at the cast above.
        looper.getClass();
        apiOptions.getClass();
        return new WifiExportClient(context, looper, clientSettings, callbacks, listener);
    }
}
