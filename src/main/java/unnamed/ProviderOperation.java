/*
 * A callback run against a ContentProviderClient that may throw either of two checked provider
 * exceptions.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.OperationApplicationException;
import android.os.RemoteException;

public interface ProviderOperation {
    Object run(ContentProviderClient provider) throws OperationApplicationException, RemoteException;
}
