/*
 * Runs one query against a supplied ContentProviderClient and returns its Cursor.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.RemoteException;

public interface ClientQuery {
    Cursor query(ContentProviderClient contentProviderClient) throws RemoteException;
}
