/*
 * Factory that ClientBuilder uses to create a PostSetupServiceClient, passing through the context,
 * looper, settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PostSetupClientBuilder extends ClientBuilder {
    public PostSetupClientBuilder() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context application, Looper handler, GmsClientSettings clientSettings, Object options, InternalConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        return new PostSetupServiceClient(application, handler, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
