package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builder that creates a SourceXosClientImpl from the context, looper, settings and listeners it
 * is given.
 */
final class SourceXosClientFactory extends ClientBuilder {

    public SourceXosClientFactory() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(final Context context, final Looper looper, final GmsClientSettings googleApiClient10, final Object googleSignInOptions, final InternalConnectionCallbacks connectionCallbacks2, final ConnectionFailedListener connectionListener22) {
        // The options must be of this type.
        ApiOptions apiOptions = (ApiOptions) googleSignInOptions;
        // A non-null options argument of any type other than ApiOptions makes the cast above throw
        // ClassCastException, so no client is built.
        return new SourceXosClientImpl(context, looper, googleApiClient10, connectionCallbacks2, connectionListener22);
    }
}
