package unnamed;

import java.util.Collections;
import java.util.logging.Level;

/** Holds the default logging back-end settings (c): the app's tag, INFO and above. */
public final class DefaultLogBackendSettings {
    public static final LogBackendSettings c = new LogBackendSettings("", true, 1, Level.INFO, false, Collections.emptySet(), LogSiteMessageFormat.a);

    private DefaultLogBackendSettings() {}
}
