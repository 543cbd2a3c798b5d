package unnamed;

import android.graphics.Bitmap;

/** Hears how an image load that ResultDispatchCallback (kind 3) watches ended. */
public interface ImageLoadCallback {
    void onImageLoaded(Bitmap image);

    void onLoadFailed(Exception failure);
}
