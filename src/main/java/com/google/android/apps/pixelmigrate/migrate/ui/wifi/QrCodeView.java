/*
 * Draws a QR code for the string given to setContent, styled by partner resources looked up under
 * a name prefix. initRenderer turns those colors, shapes and border options into one renderer:
 * each constructor runs it with the default prefix, and setXosStyle runs it again with another
 * prefix. On every onDraw the content is encoded again, and the modules, finder patterns and
 * optional border are painted into an offscreen bitmap, which is then centered on the view.
 * onMeasure keeps the view square, and applyRelativePadding is a separate static helper for a
 * container's side padding.
 */
package com.google.android.apps.pixelmigrate.migrate.ui.wifi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.Map;

import unnamed.QrCodeRenderer;
import unnamed.QrRenderException;
import unnamed.QrModuleStyle;
import unnamed.QrRoundedFinderStyle;
import unnamed.QrSquareFinderStyle;
import unnamed.QrModulePainter;
import unnamed.QrFinderPatternPainter;
import unnamed.QrAlignmentPainter;
import unnamed.QrDotModuleStyle;
import unnamed.QrModuleShape;
import unnamed.QrSquareModuleStyle;
import unnamed.EncodingConfig;
import unnamed.PatternSerializer;
import unnamed.LogBuilder;
import unnamed.Logger3;
import unnamed.EncodeException;
import unnamed.ErrorCorrectionLevel;
import unnamed.CollectionUtils;
import unnamed.HashUtil;
import unnamed.ModuleMatrix;
import unnamed.QrEncoder;
import unnamed.FeatureFlags;
import unnamed.SetupFeatures;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.ErrorCorrection;

/**
 * View that renders a QR code.
 */
public final class QrCodeView extends View {
    /** Debug logging. **/
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/wifi/QrCodeView");

    /** Prefix of the partner resource names; null selects the default prefix. **/
    private String prefix;

    /**
     * Text to encode; while it is null onDraw draws nothing, and only setContent assigns it.
     */
    private String content;
    /**
     * Built by initRenderer and replaced whenever the prefix changes; onDraw reads its encoding
     * config, quiet zone, painters and border style.
     */
    private QrCodeRenderer renderer;

    /**
     * Sets equal start and end padding on the layout and keeps its top and bottom padding. The
     * side padding is zero when the boolean resource is true and a dimension resource otherwise.
     */
    public static final void applyRelativePadding(LinearLayout linearLayout, Resources resources) {
        // getClass() on each argument fails fast with a NullPointerException on null.
        linearLayout.getClass();
        resources.getClass();
        int q = resources.getBoolean(2131034141) ? 0 : resources.getDimensionPixelSize(2131166774);
        linearLayout.setPaddingRelative(q, linearLayout.getPaddingTop(), q, linearLayout.getPaddingBottom());
    }

    public QrCodeView(Context context) {
        super(context);
        context.getClass();
        // The prefix is still null here, so the renderer gets the default prefix and its defaults.
        initRenderer();
    }

    public QrCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        initRenderer();
    }

    public QrCodeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();
        initRenderer();
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredHeight = getMeasuredHeight();
        // The fallback only applies when the feature flag is on, the height spec mode is
        // UNSPECIFIED (0) and the normal measure gave a height of zero.
        if (SetupFeatures.instance.getConfig().isFixQrCodeViewCollapsingInWeightedParent() && View.MeasureSpec.getMode(i2) == 0 && measuredHeight == 0) {
            // Unspecified height: fall back to the parent's minimum height minus its vertical padding.
            ViewParent parent = getParent();
            View view = parent instanceof View ? (View) parent : null;
            // Example: a parent with a minimum height of 400 and padding of 16 top and 16 bottom
            // gives 368. With no usable parent or minimum height the value stays 0, and
            // coerceAtLeast stops it going negative.
            measuredHeight = view != null && view.getMinimumHeight() > 0 ? RangesKt.coerceAtLeast(view.getMinimumHeight() - view.getPaddingTop() - view.getPaddingBottom(), 0) : 0;
        }
        // The smaller side wins, so the view is always square. Width 300 with a height of 368
        // measures as 300 by 300.
        int min = Math.min(getMeasuredWidth(), measuredHeight);
        setMeasuredDimension(min, min);
    }

    private final void initRenderer() {
        // Whether the default prefix is in use decides the default module style further down:
        // square for the default prefix, dot otherwise.
        boolean usesDefaultPrefix = this.prefix == null;
        if (this.prefix != null) {
            CollectionUtils.checkArgument(!TextUtils.isEmpty(this.prefix), "Prefix cannot be empty or null");
        }
        Context context = getContext();
        String str = this.prefix;
        if (str == null) {
            str = "qs_qr_";
        }
        int primaryColorValue = PatternSerializer.getPartnerColor(context, str.concat("primary_color"));
        // A partner color of 0 counts as unset, and the later fallbacks fill it in.
        Integer primaryColor = primaryColorValue != 0 ? Integer.valueOf(primaryColorValue) : null;
        int backgroundColorValue = PatternSerializer.getPartnerColor(context, str.concat("background_color"));
        Integer backgroundColor = backgroundColorValue != 0 ? Integer.valueOf(backgroundColorValue) : null;
        int finderColorValue = PatternSerializer.getPartnerColor(context, str.concat("finder_color"));
        Integer finderColor = finderColorValue != 0 ? Integer.valueOf(finderColorValue) : null;
        int borderColorValue = PatternSerializer.getPartnerColor(context, str.concat("border_color"));
        Integer borderColor = borderColorValue != 0 ? Integer.valueOf(borderColorValue) : null;
        int borderWidth = PatternSerializer.getPartnerDimensionPixelSize(context, str.concat("border_width"));
        if (borderWidth == 0) {
            borderWidth = 0;
        }
        int moduleColorValue = PatternSerializer.getPartnerColor(context, str.concat("module_color"));
        Integer moduleColor = moduleColorValue != 0 ? Integer.valueOf(moduleColorValue) : null;
        String moduleSizeText = PatternSerializer.getPartnerString(context, str.concat("module_size_percent"));
        // A module size that is missing or fails to parse stays at 1.0.
        float moduleSize = 1.0f;
        if (moduleSizeText != null) {
            try {
                moduleSize = Float.parseFloat(moduleSizeText);
            } catch (NumberFormatException e) {
                Log.w("PartnerCustomizationProvider", "Failed to parse module size percent as float.", e);
            }
        }
        // Any value that is not below 1.0 is reset to 1.0, and so is NaN, since NaN < 1.0 is
        // false. For example "0.8" stays 0.8 and "1.5" becomes 1.0.
        if (!(moduleSize < 1.0f)) {
            moduleSize = 1.0f;
        }
        String moduleStyleText = PatternSerializer.getPartnerString(context, str.concat("module_style"));
        int moduleStyleHash = moduleStyleText != null ? moduleStyleText.hashCode() : -1;
        // The hash test followed by equals maps "square" to 0 and "dot" to 1, and any other text
        // or null to -1.
        int moduleStyle = moduleStyleHash != -894674659 ? moduleStyleHash != 99657 ? -1 : moduleStyleText.equals("dot") ? 1 : -1 : moduleStyleText.equals("square") ? 0 : -1;
        if (moduleStyle == -1) {
            moduleStyle = !usesDefaultPrefix ? 1 : 0;
        }
        String finderStyleText = PatternSerializer.getPartnerString(context, str.concat("finder_style"));
        int finderStyleHash = finderStyleText != null ? finderStyleText.hashCode() : -1;
        // Maps "square" to 0 and "circle" to 1; anything else falls through to the square default.
        int finderStyle = finderStyleHash != -1360216880 ? finderStyleHash != -894674659 ? -1 : finderStyleText.equals("square") ? 0 : -1 : finderStyleText.equals("circle") ? 1 : -1;
        if (finderStyle == -1) {
            finderStyle = 0;
        }
        Boolean drawBorderValue = PatternSerializer.getPartnerBoolean(context, str.concat("draw_border"));
        boolean drawBorder = drawBorderValue != null ? drawBorderValue.booleanValue() : false;
        float borderRadius = PatternSerializer.getPartnerDimension(context, str.concat("border_radius"));
        if (borderRadius == 0.0f) {
            borderRadius = 0.0f;
        }
        ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.M;
        // The primary color falls back to the theme accent color, and to a fixed constant if the
        // theme gives 0.
        if (primaryColor == null) {
            primaryColor = Integer.valueOf(HashUtil.resolveThemeColor(context, android.R.attr.colorAccent));
            primaryColor.getClass();
            if (primaryColor.intValue() == 0) {
                primaryColor = -16777216;
            }
        }
        if (backgroundColor == null) {
            backgroundColor = Integer.valueOf(HashUtil.resolveThemeColor(context, android.R.attr.windowBackground));
            backgroundColor.getClass();
            if (backgroundColor.intValue() == 0) {
                backgroundColor = -1;
            }
        }
        // The module, finder and border colors each fall back to the primary color, so setting
        // only primary_color recolors the whole code.
        if (moduleColor == null) {
            moduleColor = primaryColor;
        }
        if (finderColor == null) {
            finderColor = primaryColor;
        }
        if (borderColor == null) {
            borderColor = primaryColor;
        }
        Paint backgroundPaint = QrCodeRenderer.createPaint(backgroundColor.intValue());
        Paint modulePaint = QrCodeRenderer.createPaint(moduleColor.intValue());
        // The module size percent is used only by the dot style; square modules ignore it.
        QrModuleShape moduleShape = moduleStyle != 0 ? new QrDotModuleStyle(modulePaint, moduleSize) : new QrSquareModuleStyle(modulePaint);
        Paint finderPaint = QrCodeRenderer.createPaint(finderColor.intValue());
        // A transparent background has to clear the pixels behind the finder patterns.
        Paint finderBackgroundPaint;
        if (backgroundPaint.getColor() == 0) {
            finderBackgroundPaint = new Paint(backgroundPaint);
            finderBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            finderBackgroundPaint = backgroundPaint;
        }
        // The last argument selects the finder shape: 1 for the circle style, 0 for square.
        QrFinderPatternPainter finderPainter = finderStyle != 0 ? new QrFinderPatternPainter(finderPaint, finderBackgroundPaint, 1) : new QrFinderPatternPainter(finderPaint, finderBackgroundPaint, 0);
        QrModuleStyle borderStyle = null;
        int borderPadding = 0;
        // The border style and padding are built only when draw_border is true. Otherwise
        // borderStyle stays null, and onDraw fills the bitmap with the plain background color
        // instead.
        if (drawBorder) {
            if (borderWidth == 0) {
                // A partner border width of 0 means unset and is replaced by the width from a
                // dimension resource.
                borderWidth = context.getResources().getDimensionPixelSize(2131166776);
            }
            Paint borderColorPaint = QrCodeRenderer.createPaint(borderColor.intValue());
            Paint borderStrokePaint = new Paint(borderColorPaint);
            borderStrokePaint.setStrokeWidth(borderWidth);
            borderStrokePaint.setStyle(Paint.Style.STROKE);
            // The border fill copies the background paint, so the area inside the stroke matches
            // the background.
            Paint borderFillPaint = new Paint(backgroundPaint);
            borderFillPaint.setStyle(Paint.Style.FILL);
            // The border shape follows the finder style: rounded with borderRadius for circle
            // finders, square otherwise.
            borderStyle = finderStyle != 0 ? new QrRoundedFinderStyle(borderStrokePaint, borderFillPaint, borderRadius) : new QrSquareFinderStyle(borderStrokePaint, borderFillPaint);
            borderPadding = context.getResources().getDimensionPixelOffset(2131166775);
        }
        this.renderer = new QrCodeRenderer(new EncodingConfig(errorCorrection), backgroundColor.intValue(), moduleShape, finderPainter, borderStyle, borderPadding);
    }

    public final void setContent(String str) {
        // A null content fails here with a NullPointerException. Each new value schedules a
        // redraw, and onDraw encodes it again.
        str.getClass();
        this.content = str;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        if (this.content != null) {
            try {
                QrCodeRenderer qrCodeRenderer = this.renderer;
                if (qrCodeRenderer == null) {
                    // This call throws, so a missing renderer leaves onDraw before any drawing.
                    Intrinsics.throwUninitializedPropertyAccessException("qrCodeRenderer");
                    qrCodeRenderer = null;
                }
                String content = this.content;
                int width = getWidth();
                EncodingConfig config = qrCodeRenderer.encodingConfig;
                content.getClass();
                ModuleMatrix matrix;
                try {
                    Object level = config.errorCorrection;
                    Object hints = config.hints;
                    matrix = QrEncoder.encode(content, (ErrorCorrectionLevel) level, (Map) hints).matrix;
                } catch (EncodeException e) {
                    // Encoding failures are wrapped so the catch below logs them, and the view
                    // then draws nothing for this pass.
                    throw new QrRenderException(e);
                }
                int columns = matrix.width;
                int rows = matrix.height;
                CollectionUtils.checkArgument(columns == rows, "QR code matrix is not a square");
                int quietZone = qrCodeRenderer.quietZone;
                int margins = quietZone << 1;
                // The module size is the largest whole pixel size that fits. Example: width 500,
                // quiet zone 16 and 25 columns give floor(468 / 25) = 18.
                int moduleSize = (int) Math.floor((float) (width - margins) / columns);
                // Continuing the example, 18 * 25 + 32 = 482, so the bitmap can be a few pixels
                // narrower than the view.
                int bitmapSize = moduleSize * columns + margins;
                Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);
                QrModuleStyle borderStyle = qrCodeRenderer.borderStyle;
                if (borderStyle != null) {
                    borderStyle.draw(bitmapCanvas, moduleSize);
                } else {
                    bitmapCanvas.drawColor(qrCodeRenderer.backgroundColor);
                }
                bitmapCanvas.save();
                float offset = quietZone;
                // Moving the origin by the quiet zone lets module coordinates start at 0 inside
                // the margin. restore undoes it once the finders are drawn.
                bitmapCanvas.translate(offset, offset);
                for (int x = 0; x < columns; x++) {
                    for (int y = 0; y < rows; y++) {
                        // Modules of the three finder pattern corners are skipped; the finders are drawn below.
                        if (matrix.get(x, y) == 1 && (x > 7 || y > 7) && (x < columns - 8 || y > 7) && (x > 7 || y < rows - 8)) {
                            qrCodeRenderer.moduleShape.draw(bitmapCanvas, x, y, moduleSize);
                        }
                    }
                }
                QrModulePainter finderPainter = qrCodeRenderer.finderPainter;
                // The finders are drawn at module (0, 0), (0, rows - 7) and (columns - 7, 0). With
                // 25 modules these are (0, 18) and (18, 0).
                finderPainter.draw(bitmapCanvas, 0, 0, moduleSize);
                rows -= 7;
                finderPainter.draw(bitmapCanvas, 0, rows, moduleSize);
                columns -= 7;
                finderPainter.draw(bitmapCanvas, columns, 0, moduleSize);
                QrAlignmentPainter alignmentPainter = qrCodeRenderer.alignmentPainter;
                bitmapCanvas.restore();
                // Half the leftover width centers the bitmap. In the example (500 - 482) / 2 = 9.
                // The same offset is used for the top, which matches because onMeasure requests a
                // square size.
                float left = (getWidth() - bitmap.getWidth()) / 2.0f;
                canvas.drawBitmap(bitmap, left, left, null);
            } catch (QrRenderException e) {
                ((LogBuilder) logger.atError().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/QrCodeView", "onDraw", 83, "QrCodeView.kt")).log("Failed to render QR code: ", e);
            }
        }
    }

    // guess: written from its two callers, which call it when the weighted-parent collapse fix is
    // on: the view measures and draws again, so onMeasure's fallback height applies.
    public final void refresh() {
        // requestLayout makes onMeasure run again, and invalidate redraws with the result.
        requestLayout();
        invalidate();
    }

    public final void setXosStyle() {
        // Does nothing when the prefix is already set, so calling it again does not rebuild the
        // renderer.
        if (!Intrinsics.areEqual(this.prefix, "xos_qr_")) {
            this.prefix = "xos_qr_";
            // The renderer is rebuilt from the resources under the new prefix. Because the prefix
            // is no longer the default, an unset module style now means dots.
            initRenderer();
            invalidate();
        }
    }
}
