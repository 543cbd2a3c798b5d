package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.RemoteException;

/**
 * Captures one query with a selection and sort order. It can run against whatever client is
 * supplied later.
 */
public final class SelectionQuery implements ClientQuery {
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;
    public final CancellationSignal cancellationSignal;

    public SelectionQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
        this.cancellationSignal = cancellationSignal;
    }

    @Override // unnamed.ClientQuery
    public final Cursor query(ContentProviderClient contentProviderClient) throws RemoteException {
        return contentProviderClient.query(this.uri, this.projection, this.selection, this.selectionArgs, this.sortOrder, this.cancellationSignal);
    }
}
