/*
 * Turns a HotspotInfo into a QR code shown in the fragment given to the constructor. accept first
 * builds the text to encode. With appendDebugParams set and a configured qrCodeUrl containing
 * "dogfoody", that text is the URL joined to the encoded Wi-Fi config; otherwise it is an app
 * store link around the same config. When nar.w is false and SetupFeatures.isApEnabled is false,
 * accept encodes the text itself and draws it onto a 450 by 450 bitmap through the shared static
 * QrCodeUtils.canvas. Every other case shows qrFallbackLayout and hands the text to qrCodeView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.pixelmigrate.migrate.ui.wifi.QrCodeView;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public final class QrCodeBitmapConsumer implements Consumer {
    public final IosWifiD2dHotspotFragment fragment;
    public final boolean appendDebugParams;


    @Override
    public final void accept(Object obj) {
        String encodedContent;
        HotspotInfo hotspot = (HotspotInfo)obj;
        if (appendDebugParams) {
            IosWifiD2dConfigs configs = IosWifiD2dConfigs.instance;
            String qrCodeUrl = configs.getIosWifiD2dConfig().qrCodeUrl();
            // Lowercasing with Locale.US makes the "dogfoody" match ignore case whatever the
            // device locale is, so "DogFoody" also matches. The unmodified URL still goes into the
            // result.
            String lowercase = qrCodeUrl.toLowerCase(Locale.US);
            if (lowercase.contains("dogfoody")) {
                String wifiInfo = QrCodeUtils.encodeWifiConfig(hotspot);
                encodedContent = String.format("%s?%s", qrCodeUrl, wifiInfo);
            } else {
                encodedContent = QrCodeUtils.buildAppStoreLink(QrCodeUtils.encodeWifiConfig(hotspot));
            }
        } else {
            encodedContent = QrCodeUtils.buildAppStoreLink(QrCodeUtils.encodeWifiConfig(hotspot));
        }
        Context context = fragment.getContext();
        // When this is true, the same call also fails the test below, so control ends in the
        // fallback branch at the bottom after QrCodeView.setUp has run.
        if (nar.w(context)) {
            QrCodeView.setUp(fragment.qrFallbackLayout, fragment.B());
        }
        if (!nar.w(fragment.getContext()) && !SetupFeatures.isApEnabled()) {
            // Both hints are put and then read back below. Since both keys were just added, each
            // containsKey check holds, so marginValue ends as 0 and hintError as L.
            Map hints = new EnumMap(rmb.class);
            Integer margin = Integer.valueOf(0);
            rmb hintType = rmb.MARGIN;
            hints.put(hintType, margin);
            rmb hintType2 = rmb.ERROR_CORRECTION;
            rmj hintValue = rmj.L;
            hints.put(hintType2, hintValue);
            Context themeContext = fragment.getContext();
            int marginValue = 0;
            if (hints.containsKey(hintType)) {
                String marginString = hints.get(hintType).toString();
                marginValue = Integer.parseInt(marginString);
            }
            rmj hintError = hintValue;
            if (hints.containsKey(hintType2)) {
                String errorString = hints.get(hintType2).toString();
                hintError = Enum.valueOf(rmj.class, errorString);
            }
            Map charsetHints = new EnumMap(rmb.class);
            String charsetName = StandardCharsets.UTF_8.name();
            charsetHints.put(rmb.CHARACTER_SET, charsetName);
            Bitmap qrBitmap = null;
            rmn matrix;
            try {
                matrix = rmo.b(encodedContent, hintError, charsetHints).e;
            } catch (rmc exception) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) QrCodeUtils.LOGGER.e()).k(exception))
                        .l("com/google/android/apps/pixelmigrate/migrate/utilities/QrCodeUtils",
                           "createQrCodeMatrix",
                           233,
                           "QrCodeUtils.java")).y("Failed to generate QR code: %s", exception);
                // On rmc the failure is logged and matrix stays null. No bitmap is made, and the
                // method returns without changing either layout's visibility.
                matrix = null;
            }

            if (matrix != null) {
                int totalMargin = marginValue << 1;
                int encodedWidth = matrix.b;
                int encodedHeight = matrix.c;
                int qrHeight = encodedHeight + totalMargin;
                int qrWidth = totalMargin + encodedWidth;
                int canvasWidth = Math.max(450, qrWidth);
                int canvasHeight = Math.max(450, qrHeight);
                // Take a 29 by 29 matrix with margin 0. Both canvas sides are 450, so cellSize =
                // 450 / 29 = 15 and the code spans 435 px. That leaves horizontalSpace 15, so
                // drawing starts at x = 7 and top = (450 - 435) / 2 = 7. cellSize is at least 1
                // because each canvas side is never smaller than the code.
                int cellSize = Math.min(canvasWidth / qrWidth, canvasHeight / qrHeight);
                int horizontalSpace = canvasWidth - encodedWidth * cellSize;
                int foregroundColor = HashUtil.resolveColor(themeContext, android.R.attr.colorAccent);
                int backgroundColor = HashUtil.resolveColor(themeContext, android.R.attr.colorBackground);
                qrBitmap = Bitmap.createBitmap(450, 450, Bitmap.Config.RGB_565);
                qrBitmap.eraseColor(backgroundColor);
                // The drawing helpers below read this static field, so it must be assigned before
                // any of them run.
                QrCodeUtils.canvas = new Canvas(qrBitmap);

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(foregroundColor);

                int top = (canvasHeight - encodedHeight * cellSize) / 2;
                int row = 0;
                int y = top;
                int x;
                while (true) {
                    // x is reset to the left edge at the start of every row, including the final
                    // pass that breaks out. After the loop x still holds that edge, and the corner
                    // patterns reuse it.
                    x = horizontalSpace / 2;
                    if (row >= encodedHeight) {
                        break;
                    }
                    int nextY = y + cellSize;
                    int nextRow = row + 1;
                    int column = 0;
                    while (column < encodedWidth) {
                        int nextX = x + cellSize;
                        int nextColumn = column + 1;
                        if (matrix.a(column, row) == 1) {
                            float left = x;
                            float cellTop = y;
                            Canvas graphicsContext = QrCodeUtils.canvas;
                            RectF bounds = new RectF(left, cellTop, nextX, nextY);
                            float radius = cellSize;
                            graphicsContext.drawRoundRect(bounds, radius, radius, paint);

                            // fill the gap to a dark module on the right
                            if (nextColumn < encodedWidth && matrix.a(nextColumn, row) == 1) {
                                int middleX = x + cellSize / 2;
                                QrCodeUtils.drawSquare(QrCodeUtils.canvas, paint, middleX, cellTop, cellSize);
                            }

                            // fill the gap to a dark module below
                            if (nextRow < encodedHeight && matrix.a(column, nextRow) == 1) {
                                int middleY = y + cellSize / 2;
                                QrCodeUtils.drawSquare(QrCodeUtils.canvas, paint, left, middleY, cellSize);
                            }
                        }
                        column = nextColumn;
                        x = nextX;
                    }
                    row = nextRow;
                    y = nextY;
                }

                // the three 7x7 corner patterns
                Canvas canvas = QrCodeUtils.canvas;
                // The top-right pattern is shifted by encodedWidth - 7 cells and the bottom-left
                // one by encodedHeight - 7 cells. In the 29-module example the top-right one
                // starts at 7 + 22 * 15 = 337.
                QrCodeUtils.drawRoundedIcon(canvas, paint, foregroundColor, backgroundColor, x, top, cellSize);
                QrCodeUtils.drawRoundedIcon(canvas, paint, foregroundColor, backgroundColor, x + (encodedWidth - 7) * cellSize, top, cellSize);
                QrCodeUtils.drawRoundedIcon(canvas, paint, foregroundColor, backgroundColor, x, top + (encodedHeight - 7) * cellSize, cellSize);

                if (IosWifiD2dConfigs.instance.getIosWifiD2dConfig().showQrCodeLogo()) {
                    // Receives the drawn code size, min(encodedWidth, encodedHeight) * cellSize,
                    // and the larger edge offset. In the example these are 435 and 7.
                    QrCodeUtils.drawStaLogo(themeContext, QrCodeUtils.canvas, paint, Math.min(encodedWidth, encodedHeight) * cellSize, cellSize, backgroundColor, Math.max(x, top));
                }
            }

            if (qrBitmap != null) {
                fragment.qrContentLayout.setVisibility(0);
                fragment.qrFallbackLayout.setVisibility(8);
                fragment.qrImageView.setImageBitmap(qrBitmap);
            }
            return;
        }
        // Reached when nar.w is true or SetupFeatures.isApEnabled is true. The fallback view gets
        // the encoded text instead of a bitmap.
        fragment.qrContentLayout.setVisibility(8);
        fragment.qrFallbackLayout.setVisibility(0);
        fragment.qrCodeView.setContent(encodedContent);
    }

    public QrCodeBitmapConsumer(IosWifiD2dHotspotFragment fragment, boolean appendDebugParams)
    {
        this.fragment = fragment;
        this.appendDebugParams = appendDebugParams;
    }
}
