package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Describes a query with Bundle arguments as SQL-like text; built only when the query fails.
 */
public final class ArgsDescription implements CurrentValueSupplier<String> {
    private final String[] projection;
    private final Uri uri;
    private final Bundle queryArgs;

    public ArgsDescription(String[] projection, Uri uri, Bundle queryArgs, int variant) {
        this.projection = projection;
        this.uri = uri;
        this.queryArgs = queryArgs;
    }

    @Override
    public final String cn() {
        // Without arguments there is no selection or sort order to print.
        return ContentGateway.buildQueryFromArgs(this.projection, this.uri, this.queryArgs != null ? this.queryArgs : Bundle.EMPTY);
    }
}
