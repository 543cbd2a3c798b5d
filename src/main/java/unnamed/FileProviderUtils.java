package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Content URIs for the app's own files, so that another app can be granted access to one
 * (CredManCredentialsExporter hands its temp file to GMS core). guess: the provider's authority is
 * "<package>.fileprovider" and a cache file is named by its path under the cache directory, as
 * androidx FileProvider with a cache-path root does; the provider's manifest entry is in no file.
 */
public final class FileProviderUtils {
    private FileProviderUtils() {
    }

    public static Uri getUriForFile(Context context, File file) {
        String cacheRoot = context.getCacheDir().getAbsolutePath();
        String path = file.getAbsolutePath();
        String relative = path.startsWith(cacheRoot + "/") ? path.substring(cacheRoot.length() + 1) : file.getName();
        return new Uri.Builder()
                .scheme("content")
                .authority(context.getPackageName() + ".fileprovider")
                .appendPath("cache")
                .appendEncodedPath(Uri.encode(relative, "/"))
                .build();
    }
}
