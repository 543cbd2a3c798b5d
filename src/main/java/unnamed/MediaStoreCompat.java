package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.Collection;

/**
 * MediaStore.markIsFavoriteStatus (Android 16) for the host's older platform: the media importer
 * marks the items it imported as favorites or not, by writing each item's IS_FAVORITE column.
 */
public final class MediaStoreCompat {
    private MediaStoreCompat() {
    }

    public static void markIsFavoriteStatus(ContentResolver resolver, Collection<Uri> uris, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.IS_FAVORITE, favorite ? 1 : 0);
        for (Uri uri : uris) {
            resolver.update(uri, values, null);
        }
    }
}
