/*
 * Captures a Uri, projection, query-argument Bundle and CancellationSignal so a query can run
 * later against any ContentProviderClient passed to query. With this Bundle overload, selection
 * and sort order come from the query arguments. The stored signal lets the caller cancel the query
 * while it runs. A null projection asks the provider for its default columns.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.RemoteException;

public final class ClientQueryAction implements ClientQuery {
    public final Uri uri;
    public final String[] projection;
    public final Bundle queryArgs;
    public final CancellationSignal cancellationSignal;

    public ClientQueryAction(Uri uri, String[] strArr, Bundle bundle, CancellationSignal cancellationSignal) {
        this.uri = uri;
        this.projection = strArr;
        this.queryArgs = bundle;
        this.cancellationSignal = cancellationSignal;
    }

    @Override // unnamed.ClientQuery
    public final Cursor query(ContentProviderClient contentProviderClient) throws RemoteException {
        return contentProviderClient.query(this.uri, this.projection, this.queryArgs, this.cancellationSignal);
    }
}
