package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.Collection;

/**
 * MediaStore.markIsFavoriteStatus (Android 16), for the SDKs before it that this app also runs on:
 * sets or clears the favorite flag of each media item the app wrote.
 */
public final class MediaStoreFavorites {
    private MediaStoreFavorites() {
    }

    public static void markIsFavoriteStatus(ContentResolver resolver, Collection<Uri> uris, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.IS_FAVORITE, favorite ? 1 : 0);
        for (Uri uri : uris) {
            resolver.update(uri, values, null, null);
        }
    }
}
