/*
 * Builder that creates a RomanescoServiceClient from the context, looper, settings and listeners
 * it is given.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class RomanescoClientFactory extends ClientBuilder {

    public RomanescoClientFactory() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(final Context context, final Looper looper, final GmsClientSettings googleApiClient10, final Object googleSignInOptions, final InternalConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        // The options must be of this type.
        ApiOptions apiOptions = (ApiOptions) googleSignInOptions;
        // A non-null options argument of any type other than ApiOptions makes the cast above throw
        // ClassCastException, so no client is built.
        return new RomanescoServiceClient(context, looper, googleApiClient10, connectionCallbacks, connectionFailedListener);
    }

}
