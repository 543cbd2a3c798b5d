package unnamed;

import android.net.Uri;

/**
 * Describes a query with a selection as SQL-like text; built only when the query fails.
 */
public final class SelectionDescription implements CurrentValueSupplier<String> {
    private final String[] projection;
    private final Uri uri;
    private final String selection;
    private final String sortOrder;

    public SelectionDescription(String[] projection, Uri uri, String selection, String sortOrder, int variant) {
        this.projection = projection;
        this.uri = uri;
        this.selection = selection;
        this.sortOrder = sortOrder;
    }

    @Override
    public final String cn() {
        return ContentGateway.buildQuery(this.projection, this.uri, this.selection, this.sortOrder);
    }
}
