/*
 * Builds the text payloads and draws the shapes that go into a pairing QR code. buildAppStoreLink
 * and encodeWifiConfig produce strings from config and hotspot values. drawRoundedIcon, drawSquare
 * and drawStaLogo paint onto a caller-supplied Canvas with a caller-supplied Paint, and they
 * change that Paint's color as they go. drawStaLogo aligns its shapes to the module grid through
 * snapUp and snapDown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Utility methods for creating and manipulating QR codes. */
public final class QrCodeUtils {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils");
  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils");
  public static Canvas canvas;

  /**
   * The pairing info is appended as-is after the question mark, so it must already be a valid,
   * encoded query string.
   */
  public static String buildAppStoreLink(String deepLinkPairingInfo) {
    return "itms-apps://itunes.apple.com/app/id"
        + IosWifiD2dConfigs.instance.getConfig().getIosAppStoreId()
        + "?"
        + deepLinkPairingInfo;
  }

  public static String encodeWifiConfig(HotspotInfo hotspotInfo) {
    // The ID field is added only when the flag is on and the tracer id is non-empty; otherwise the
    // four-field form is used. Uri.encode runs over the whole string, so the separators '&' and
    // '=' are percent-encoded along with the values, and the result is one encoded component.
    if (HotspotFlagsHolder.isTracerIdInQrCode() && !Strings.isNullOrEmpty(hotspotInfo.tracerId)) {
      return Uri.encode(
          String.format("SSID=%s&PASSPHRASE=%s&IP=%s&PORT=%s&ID=%s", hotspotInfo.ssid,
              hotspotInfo.passphrase, hotspotInfo.ipAddress,
              Long.valueOf(IosWifiD2dConfigs.getServerSocketPort()),
              hotspotInfo.tracerId));
    } else {
      return Uri.encode(
          String.format("SSID=%s&PASSPHRASE=%s&IP=%s&PORT=%s", hotspotInfo.ssid,
              hotspotInfo.passphrase, hotspotInfo.ipAddress,
              Long.valueOf(IosWifiD2dConfigs.getServerSocketPort())));
    }
  }

  /**
   * Draws a 7x7-module marker as four stacked layers, each painting over the one before: a
   * background square, a foreground rounded square, a background rounded square inset by one
   * module, and a foreground rounded square inset by two. With moduleSizePixels 10 at offset 0,
   * the layers span 0–70, 0–70, 10–60 and 20–50. This leaves a one-module foreground ring around a
   * one-module background gap. The paint is left set to foregroundColor.
   */
  public static void drawRoundedIcon(
      Canvas canvas,
      Paint paint,
      int foregroundColor,
      int backgroundColor,
      int offsetX,
      int offsetY,
      int moduleSizePixels) {
    // outer square of the icon, 7x7 modules
    paint.setColor(backgroundColor);
    canvas.drawRect(
        /* left = */ offsetX,
        /* top = */ offsetY,
        /* right = */ offsetX + 7 * moduleSizePixels,
        /* bottom = */ offsetY + 7 * moduleSizePixels,
        paint);

    // main rounded square of the icon
    paint.setColor(foregroundColor);
    canvas.drawRoundRect(
        new RectF(
            /* left = */ offsetX,
            /* top = */ offsetY,
            /* right = */ offsetX + 7 * moduleSizePixels,
            /* bottom = */ offsetY + 7 * moduleSizePixels),
        /* rx = */ 2.5f * moduleSizePixels,
        /* ry = */ 2.5f * moduleSizePixels,
        paint);

    // background rounded square of the icon
    paint.setColor(backgroundColor);
    canvas.drawRoundRect(
        new RectF(
            /* left = */ offsetX + moduleSizePixels,
            /* top = */ offsetY + moduleSizePixels,
            /* right = */ offsetX + moduleSizePixels * 6,
            /* bottom = */ offsetY + moduleSizePixels * 6),
        /* rx = */ 1.5f * moduleSizePixels,
        /* ry = */ 1.5f * moduleSizePixels,
        paint);

    // inner rounded square of the icon
    paint.setColor(foregroundColor);
    canvas.drawRoundRect(
        new RectF(
            /* left = */ offsetX + 2 * moduleSizePixels,
            /* top = */ offsetY + 2 * moduleSizePixels,
            /* right = */ offsetX + moduleSizePixels * 5,
            /* bottom = */ offsetY + moduleSizePixels * 5),
        /* rx = */ 1.5f * moduleSizePixels * moduleSizePixels,
        /* ry = */ 1.5f * moduleSizePixels * moduleSizePixels,
        paint);
  }

  public static void drawStaLogo(
      Context context,
      Canvas canvas,
      Paint paint,
      int pixelSize,
      int margin,
      int color,
      int snappingOffset) {
    try {
      // A missing drawable raises Resources.NotFoundException here, and a drawable with no
      // positive intrinsic size makes createBitmap throw IllegalArgumentException. Both happen
      // before the first draw on the target canvas, so on either failure nothing is drawn.
      Drawable statIconVector = context.getDrawable(R.drawable.gs_sta_icon);
      Bitmap logoBitmap =
          Bitmap.createBitmap(
              statIconVector.getIntrinsicWidth(),
              statIconVector.getIntrinsicHeight(),
              Bitmap.Config.ARGB_8888);
      Canvas logoCanvas = new Canvas(logoBitmap);
      statIconVector.setBounds(/* left= */ 0, /* top= */ 0, logoCanvas.getWidth(),
          logoCanvas.getHeight());
      statIconVector.draw(logoCanvas);

      float center = pixelSize / 2.0f;
      // Half the side of a square covering 7% of the QR code area
      float overlapRadius = (float) Math.sqrt(pixelSize * pixelSize * 0.07) / 2.0f;
      float overlapStart = center - overlapRadius;
      float overlapEnd = center + overlapRadius;

      paint.setColor(color);
      // Start edges round up and end edges round down, so before the offset is added the square
      // stays within the grid lines inside the computed span. With margin 4 and offset 0, the
      // example becomes 148 to 252.
      RectF overlapRectF =
          new RectF(
              /* left = */ snapUp(overlapStart, margin, snappingOffset),
              /* top = */ snapUp(overlapStart, margin, snappingOffset),
              /* right = */ snapDown(overlapEnd, margin, snappingOffset),
              /* bottom = */ snapDown(overlapEnd, margin, snappingOffset));
      canvas.drawRect(
          overlapRectF, paint);

      // The logo is inset by one margin inside the overlap square. In the example it spans 151.08
      // to 248.92 and snaps to 152 to 248.
      float logoRadius = overlapRadius - margin;
      float logoStart = center - logoRadius;
      float logoEnd = center + logoRadius;

      canvas.drawBitmap(
          logoBitmap,
          /* src = */ null,
          /* dst = */ new RectF(
              /* left = */ snapUp(logoStart, margin, snappingOffset),
              /* top = */ snapUp(logoStart, margin, snappingOffset),
              /* right = */ snapDown(logoEnd, margin, snappingOffset),
              /* bottom = */ snapDown(logoEnd, margin, snappingOffset)),
          /* paint = */ null);
    } catch (IllegalArgumentException e) {
      ErrorReporter.report(
          LOGGER.e(),
          "Fail to create bitmap.",
          "com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils",
          "drawStaLogo",
          '\u01a5',
          "QrCodeUtils.java",
          e);
    } catch (Resources.NotFoundException e) {
      ErrorReporter.report(
          LOGGER.e(),
          "Resource id of switch to android not found.",
          "com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils",
          "drawStaLogo",
          '\u01a7',
          "QrCodeUtils.java",
          e);
    }
  }

  /**
   * Fills one module with the paint's current color, so the caller must set the color first.
   */
  public static void drawSquare(
      Canvas canvas, Paint paint, float startX, float startY, int modulePxWidth) {
    canvas.drawRect(
        /* left = */ startX, startY, startX + modulePxWidth, startY + modulePxWidth, paint);
  }

  /**
   * Rounds down to a multiple of step, then shifts by offset; for n 13.2, step 4 and offset 1 it
   * returns 3*4+1 = 13. The division is in float, so a zero step does not throw and the result is
   * just offset.
   */
  private static int snapDown(float n, int step, int offset) {
    return (int) Math.floor(n / step) * step + offset;
  }

  /**
   * Rounds up to a multiple of step, then shifts by offset; for n 13.2, step 4 and offset 1 it
   * returns 4*4+1 = 17.
   */
  private static int snapUp(float n, int step, int offset) {
    return (int) Math.ceil(n / step) * step + offset;
  }
}
