package unnamed;

import android.view.View;

/** The UI event logger that screens and adapters are injected with: it logs an event (a click) on a view. */
public class LoggingHelper {
    private static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/logging/UiEventLogger");

    public final void log(Object event, View view) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/UiEventLogger", "log", 0, "UiEventLogger.java")).log("%s on view %s", event, view == null ? null : view.getId());
    }
}
