package unnamed;
import kotlin.jvm.functions.Function1;

import android.util.Log;

public final class LoggingListener implements EventListener {
    private final String tag;
    private final Function1 formatter;

    /**
     * Creates a listener that logs events with a custom tag and formatter.
     * @param tag The Logcat tag for this specific listener.
     * @param formatter Converts an event into a log string.
     */
    public LoggingListener(
        String tag,
        Function1 formatter
    ) {
        this.tag = tag;
        this.formatter = formatter;
    }

    @Override
    public void onEvent(OnboardingEvent event) {
        // The formatter result is cast to String, so a non-string result throws
        // ClassCastException. Each event is logged at info level.
        String logMessage = (String) formatter.invoke(event);
        Log.i(tag, logMessage);
    }
}
