package unnamed;

import android.content.ContentProviderClient;
import android.net.Uri;

/**
 * Acquires an unstable provider client through the gateway's content resolver: by the uri
 * (variant 13) or by the authority (variant 12). Null when no provider is found.
 */
public final class ProviderClientSupplier implements CurrentValueSupplier<ContentProviderClient> {
    private final ContentGateway gateway;
    private final Object key;
    private final int variant;

    public ProviderClientSupplier(ContentGateway gateway, Uri uri, int variant) {
        this.gateway = gateway;
        this.key = uri;
        this.variant = variant;
    }

    /** The marker array only selects the overload; callers pass null. */
    public ProviderClientSupplier(ContentGateway gateway, String authority, int variant, byte[] marker) {
        this.gateway = gateway;
        this.key = authority;
        this.variant = variant;
    }

    @Override
    public final ContentProviderClient cn() {
        if (this.variant == 13) {
            return this.gateway.getContentResolver().acquireUnstableContentProviderClient((Uri) this.key);
        }
        return this.gateway.getContentResolver().acquireUnstableContentProviderClient((String) this.key);
    }
}
