/*
 * Deletes at the stored Uri through a given ContentProviderClient, with null selection and
 * arguments, and returns the provider's count of deleted rows as a boxed Integer.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.RemoteException;

public final class ClientDeleteAction implements ProviderOperation {
    public final Uri uri;

    public ClientDeleteAction(Uri uri) {
        this.uri = uri;
    }

    @Override // unnamed.ProviderOperation
    public final Object run(ContentProviderClient contentProviderClient) throws RemoteException {
        return contentProviderClient.delete(this.uri, null, null);
    }
}
