package unnamed;

import android.content.pm.ProviderInfo;

/**
 * The provider resolves but no client could be acquired for it (it is not exported to this app,
 * or the access was refused).
 */
public class ProviderAccessException extends RuntimeException {
    public final ProviderInfo providerInfo;

    public ProviderAccessException(ProviderInfo providerInfo, Throwable cause) {
        super("Failed to acquire content provider client: " + providerInfo.authority, cause);
        this.providerInfo = providerInfo;
    }
}
