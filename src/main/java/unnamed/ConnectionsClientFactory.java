/*
 * Builds the GMS client for the Connections API. It casts the options to ConnectionsOptions,
 * creates a StatusCodes client with the given context, looper and callbacks, and sets the client's
 * clientId from its own hashCode().
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ConnectionsClientFactory extends ClientBuilder {
    public ConnectionsClientFactory() {
        super(null, null);
    }

    @Override // unnamed.ClientBuilder
    public final GmsApiClient b(Context context, Looper looper, GmsClientSettings clientSettings, Object options, InternalConnectionCallbacks connectionCb, ConnectionFailedListener connectionFailedCb) {
        ConnectionsOptions connectionsOptions = (ConnectionsOptions) options;
        StatusCodes client = new StatusCodes(context, looper, clientSettings, connectionsOptions, connectionCb, connectionFailedCb);
        client.clientId = client.hashCode();
        return client;
    }
}
