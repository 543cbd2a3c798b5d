package unnamed;

import android.net.Uri;

/** The arguments of one content-resolver query that a ContentGateway runs (submitQuery). */
// guess: written from its one caller (ContactPictureFlavorHandler.queryPictures)
public final class QueryParams {
    public final ContentGateway gateway;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;

    public QueryParams(ContentGateway gateway, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        this.gateway = gateway;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
