/*
 * Decodes a restored cpbitmap wallpaper file into an Android Bitmap and tags it with the screens
 * it applies to. convertWallpaper reads width and height from the 20-byte trailer and checks them
 * with IosPre16WallpaperHelper.validateImageSize. It then derives a row stride, reads every pixel
 * into an ARGB array, and crops to the screen ratio through a start offset into that array.
 * supports accepts only the home or lock background path, and only when the matching
 * WallpaperStatus flag is set. I/O, size and format failures are reported through the helper's
 * plistStore and rethrown as PairingException with code 106.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Optional;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

final class WallpaperConverter implements WallpaperDecoder {
  private final WallpaperStatus status;
  /**
   * When true, one image is applied to both the home and the lock screen.
   */
  private final boolean homeOnly;
  private final IosPre16WallpaperHelper helper;

  public WallpaperConverter(
      WallpaperStatus status, boolean homeOnly, IosPre16WallpaperHelper helper) {
    IosPre16WallpaperHelper.logger
        .c()
        .l(
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper$IosPre16RestoreHelper",
            "<init>",
            354,
            "IosPre16WallpaperHelper.java")
        .O(
            "WallpaperStatus: homeBackgroundTransferable=%s , lockBackgroundTransferable=%s",
            status.homeBackgroundTransferable, status.lockBackgroundTransferable);
    this.status = status;
    this.homeOnly = homeOnly;
    this.helper = helper;
  }

  @Override
  public final Optional convertWallpaper(PathEntry entry) {
    Bitmap fullImage;
    try {
      File file = entry.file;
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
      long length;
      int width;
      int height;
      try {
        length = randomAccessFile.length();
        Long maxSize = (Long) BackupFlags.maxIosWallpaperSizeToConvertInBytes.get();
        // The limit comes from a flag. The size check runs before any seek or read, so oversized
        // files are never parsed.
        if (length > maxSize) {
          randomAccessFile.close();
          throw new WallpaperTooLargeException(
              String.format(
                  Locale.US, "File size of %d bytes. Max allowed: %d", length, maxSize));
        }
        // Width and height are stored little-endian at the start of the 20-byte trailer.
        randomAccessFile.seek(randomAccessFile.length() - 20L);
        byte[] header = new byte[8];
        // A file shorter than 20 bytes makes the seek position negative, and the resulting
        // IOException is reported as error 29.
        randomAccessFile.read(header, 0, 8);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        width = buffer.getInt();
        height = buffer.getInt();
      } finally {
        randomAccessFile.close();
      }
      IosPre16WallpaperHelper.logger
          .c()
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper",
              "convertCpbitmapToBitmap",
              268,
              "IosPre16WallpaperHelper.java")
          .P("Size = %d, Width = %d, Height = %d", length, width, height);
      // Zero, negative or overflowing dimensions throw IllegalArgumentException here, which is
      // reported as error 30.
      IosPre16WallpaperHelper.validateImageSize(width, height);
      // Rows may be padded, so the stride is derived from the size of the pixel data.
      int stride =
          width + (int) ((length - 20L - ((long) width * height << 2)) / ((long) height << 2));
      FileInputStream fileStream = new FileInputStream(file);
      BufferedInputStream inputStream = new BufferedInputStream(fileStream);
      int pixelCount = stride * height;
      int[] colors = new int[pixelCount];
      try {
        // Stops before reading when the file cannot hold stride × height pixels of four bytes
        // each; this is reported as error 31.
        if ((long) pixelCount << 2 > file.length()) {
          throw new BufferUnderflowException();
        }
        // Each pixel is four bytes, assembled little-endian into an ARGB color.
        byte[] pixel = new byte[4];
        for (int i = 0; i < pixelCount; i++) {
          inputStream.read(pixel);
          // Bytes arrive as blue, green, red, alpha. Masking the lower three stops sign extension
          // from spilling into higher bits, while the alpha byte's extra bits are shifted out.
          colors[i] =
              pixel[3] << 24 | (pixel[2] & 0xff) << 16 | (pixel[1] & 0xff) << 8 | pixel[0] & 0xff;
        }
      } finally {
        inputStream.close();
      }
      // The crop rectangle follows the window's aspect ratio.
      Rect bounds =
          WallpaperRestore.cropImageCenterWithScreenRatio(
              width, height, (WindowManager) helper.context.getSystemService("window"));
      // The crop is applied without copying: createBitmap starts reading at this index and steps
      // stride entries per row. For example, left 4 and top 10 with stride 108 give offset 1,084.
      int offset = bounds.left + bounds.top * stride;
      IosPre16WallpaperHelper.logger
          .c()
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper",
              "convertCpbitmapToBitmap",
              289,
              "IosPre16WallpaperHelper.java")
          .y("Image bounds: %s", bounds);
      IosPre16WallpaperHelper.logger
          .c()
          .l(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosPre16WallpaperHelper",
              "convertCpbitmapToBitmap",
              290,
              "IosPre16WallpaperHelper.java")
          .P("Colors length = %d, offset = %d, stride = %d", pixelCount, offset, stride);
      fullImage =
          Bitmap.createBitmap(
              colors, offset, stride, bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    } catch (IOException e) {
      // Each failure type gets its own error code under the helper's statusKey before being
      // rethrown.
      helper.plistStore.logTransferError(helper.statusKey, 29, 0L);
      throw new PairingException("IOException converting.", e, 106);
    } catch (IllegalArgumentException e) {
      helper.plistStore.logTransferError(helper.statusKey, 30, 0L);
      throw new PairingException("IllegalArgumentException converting.", e, 106);
    } catch (BufferUnderflowException e) {
      helper.plistStore.logTransferError(helper.statusKey, 31, 0L);
      throw new PairingException("BufferUnderflowException converting.", e, 106);
    } catch (WallpaperTooLargeException e) {
      helper.plistStore.logTransferError(helper.statusKey, 35, 0L);
      throw new PairingException("Wallpaper too large.", e, 106);
    }

    final int which;
    if (homeOnly) {
      // The wallpaper is applied to both the home and the lock screen.
      which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
    } else if (entry.originalPath.equals(IosPre16WallpaperHelper.HOME_BACKGROUND_PATH)) {
      which = WallpaperManager.FLAG_SYSTEM;
    } else {
      which = WallpaperManager.FLAG_LOCK;
    }

    return Optional.of(new WallpaperInfo(fullImage, /* visibleCropHint= */ null, which));
  }

  @Override
  public final boolean supports(PathEntry entry) {
    // An entry is supported only if its path matches one of the two background paths and that
    // screen was judged transferable.
    return ((entry.originalPath.equals(IosPre16WallpaperHelper.HOME_BACKGROUND_PATH)
            && status.homeBackgroundTransferable)
        || (entry.originalPath.equals(IosPre16WallpaperHelper.LOCK_BACKGROUND_PATH)
            && status.lockBackgroundTransferable));
  }
}
