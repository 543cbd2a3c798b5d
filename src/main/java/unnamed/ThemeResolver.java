package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The setup-wizard theme that a screen should wear: the app's default theme when the screen was
 * started by setup wizard with a "theme" extra, else 0 (keep the context's own theme).
 */
public final class ThemeResolver {
    /** The style used for setup-wizard themed screens; 0 while the app ships none of its own. */
    public static int defaultTheme = 0;

    private ThemeResolver() {
    }

    public static int resolveTheme(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity && ((Activity) context).getIntent() != null
                && ((Activity) context).getIntent().hasExtra("theme")) {
            return defaultTheme;
        }
        return 0;
    }
}
