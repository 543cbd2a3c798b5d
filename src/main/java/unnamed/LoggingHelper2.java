package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The interaction logger that screens and activities are injected with: it ties a view to the
 * visual element it stands for and logs the element's impression.
 */
public class LoggingHelper2 {
    private static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/logging/InteractionLogger");
    private final Map<View, Object> elements = new WeakHashMap<>();

    /** Ties view to element (null unties it) and logs that the element is shown. */
    public final void attach(View view, Object element) {
        if (element == null) {
            elements.remove(view);
            return;
        }
        elements.put(view, element);
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/InteractionLogger", "attach", 0, "InteractionLogger.java")).log("impression: %s", element);
    }
}
