/*
 * Declares three Context-based reads of connection info, a capability value and whether a
 * connection is up.
 */
package unnamed;

import android.content.Context;

public interface ConnectionState3 {
    ConnectionInfo getConnectionInfo(Context context);

    CapabilityValue getCapability(Context context);

    boolean isConnected(Context context);
}
