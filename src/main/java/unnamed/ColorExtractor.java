package unnamed;

import android.content.Context;
import android.os.Build;

/** Whether the setup screens take their colours from the wallpaper (dynamic colour). */
public final class ColorExtractor {
    static final Flag<Boolean> colorExtractionEnabled = new Flag<>("setup_color_extraction_enabled", true);

    private ColorExtractor() {
    }

    /** True on Android 12 and later while the flag is on. */
    public static boolean isEnabled(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && colorExtractionEnabled.get();
    }
}
