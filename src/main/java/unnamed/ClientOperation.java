/*
 * Runs one of three ContentProviderClient calls, chosen by the variant number. 0 inserts the
 * ContentValues at the Uri and returns the new row's Uri. 1 applies a batch of operations, where
 * valuesOrName holds the authority and target holds the operation list. Any other variant calls a
 * provider method named by valuesOrName with target as its string argument and null extras.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ClientOperation implements ProviderOperation {
    private final int variant;
    public final Object target;
    public final Object valuesOrName;

    public ClientOperation(Uri uri, ContentValues contentValues, int i) {
        this.variant = i;
        this.target = uri;
        this.valuesOrName = contentValues;
    }

    public ClientOperation(String str, Object obj, int i) {
        this.variant = i;
        this.valuesOrName = str;
        this.target = obj;
    }

    @Override // unnamed.ProviderOperation
    public final Object run(ContentProviderClient contentProviderClient) throws OperationApplicationException, RemoteException {
        switch (this.variant) {
            case 0:
                return contentProviderClient.insert((Uri) this.target, (ContentValues) this.valuesOrName);
            case 1:
                // The applyBatch overload that takes an authority exists only from API 29 (Q).
                // Older devices use the list-only overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return contentProviderClient.applyBatch((String) this.valuesOrName, (ArrayList) this.target);
                }
                return contentProviderClient.applyBatch((ArrayList) this.target);
            default:
                return contentProviderClient.call((String) this.valuesOrName, (String) this.target, null);
        }
    }
}
