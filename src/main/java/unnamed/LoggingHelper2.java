package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The interaction logger that screens and activities are injected with: it ties a view to the
 * visual element it stands for and logs the element's impression, and logs the screens that
 * activities show.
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

    public final void bindElement(View view, Object element) {
        attach(view, element);
    }

    public final void attachElement(View view, Object element) {
        attach(view, element);
    }

    public final void bindVisualElement(View view, Object element) {
        attach(view, element);
    }

    public final void logView(View view, Object element) {
        attach(view, element);
    }

    public final void record(View view, Object element) {
        attach(view, element);
    }

    public final void logImpression(View view, Object element) {
        attach(view, element);
    }

    public final void tag(View view, Object element) {
        attach(view, element);
    }

    public final void applyContentDescription(View view, Object element) {
        attach(view, element);
    }

    /** Ties a dialog button to its element, as the dialogs call it before a click. */
    public final void logClick(View view, Object element) {
        attach(view, element);
    }

    /** Logs an interaction event (a click) on view, as the screens' click listeners call it. */
    public final void log(ClickEvent event, View view) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/InteractionLogger", "log", 0, "InteractionLogger.java")).log("%s on element %s", event, view == null ? null : elements.get(view));
    }

    /** Logs that activity shows the screen element. */
    public final void log(Activity activity, Object element) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/InteractionLogger", "log", 0, "InteractionLogger.java")).log("screen %s: %s", activity.getClass().getSimpleName(), element);
    }

    public final void logEvent(Activity activity, Object element) {
        log(activity, element);
    }

    public final void logVisualElement(Activity activity, Object element) {
        log(activity, element);
    }

    /** A flow starts at activity's screen element. */
    public final void startFlow(Activity activity, Object element) {
        log(activity, element);
    }
}
