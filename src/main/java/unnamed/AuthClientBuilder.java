/*
 * Method b casts options to ApiOptionsBase and returns a new GoogleAuthServiceClient built from
 * the context, looper, settings and both connection listeners. GoogleAuthApi registers this
 * builder for GoogleAuth.API.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class AuthClientBuilder extends TasksClientBuilder {

    public AuthClientBuilder() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context context, Looper looper, GmsClientSettings settings, Object options, InternalConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        ApiOptionsBase apiOptions = (ApiOptionsBase) options;
        return new GoogleAuthServiceClient(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
