package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Opens a uri (content or file) through the context's content resolver. */
public final class FileOpener {
    private FileOpener() {
    }

    /** The uri opened in mode ("r", "w", ...); null when the provider hands back no descriptor. */
    public static Handle open(Context context, Uri uri, String mode, ReadOptions options) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, mode);
            return descriptor == null ? null : new Handle(descriptor);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The uri's content for reading; null when the provider hands back no stream. */
    public static InputStream openStream(Context context, Uri uri, ReadOptions options) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
