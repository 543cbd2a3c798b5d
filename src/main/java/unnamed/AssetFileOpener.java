package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import java.io.FileNotFoundException;

/** Opens a content URI as an asset file descriptor through the context's content resolver. */
public final class AssetFileOpener {
    private AssetFileOpener() {
    }

    /** The descriptor opened in mode ("r", "w", ...), or null when the provider gives none. */
    public static AssetFileDescriptor open(Context context, Uri uri, String mode, AssetFileOpenOptions options)
            throws FileNotFoundException {
        return context.getContentResolver().openAssetFileDescriptor(uri, mode);
    }
}
