/*
 * Static text-rendering helpers sharing a paint field and a cache built with size 30.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

final class FontUtils {
    public static Paint paint;
    public static final SizedCache fontCache = new SizedCache(30);

    /**
     * Values below 1 become 1 and values above 1000 become 1000. NaN fails the test and comes out
     * of Math.min as NaN. Example: 1500 gives 1000, 0.5 gives 1.
     */
    public static float clampVariation(float f) {
        return !(f < 1.0f) ? Math.min(f, 1000.0f) : 1.0f;
    }

    static void setFontVariationSafely(TextView textView, String str) {
        // Clear first so that an unchanged value is still applied again.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
