/*
 * Runs as a Callable that decodes the photo bytes, center-crops the image to a square and writes
 * it as a JPEG to filePath. Write errors are only logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Crops a contact photo from its raw byte data to a square and saves it to disk as JPEG.
 */
public final class ThumbnailSaveTask implements Callable<Void> {
  private final byte[] photoData;
  private final String filePath;

  public ThumbnailSaveTask(byte[] data, String filePath) {
    this.photoData = data;
    this.filePath = filePath;
  }

  @Override
  public Void call() {

    BitmapFactory.Options options = new BitmapFactory.Options();
    // Turns off density scaling so the bitmap keeps the pixel size of the source image.
    options.inScaled = false;

    Bitmap bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length, options);
    if (bitmap == null) {
      return null;
    }

    // Crop non-square photos to a centered square of the smaller side.
    int height = bitmap.getHeight();
    int width = bitmap.getWidth();
    if (height != width) {
      final int sizeLimit = Math.min(height, width);
      // extractThumbnail crops around the center, so a 400x300 photo becomes 300x300 and loses 50
      // pixels from each side.
      bitmap = ThumbnailUtils.extractThumbnail(bitmap, sizeLimit, sizeLimit);
    }

    try (FileOutputStream out = new FileOutputStream(filePath)) {
      // Writes at JPEG quality 80 and replaces any file already at filePath.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
    } catch (IOException e) {
      // The IOException is swallowed, so the returned null doesn't tell the caller whether the
      // save worked.
      ContactsRestoreHandler.logger.error("Error saving contact photo to disk.", e);
    }

    return null;
  }
}
