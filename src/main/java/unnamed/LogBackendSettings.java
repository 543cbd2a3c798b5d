package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;

/**
 * A logging back end's settings: a the tag, b whether tags are shortened, g the log-site detail
 * code, c the lowest level written, d whether the level is forced on, e the names always logged,
 * f how a message is formatted. DefaultLogBackendSettings.c is the default; ConstantProvider case 18 derives one.
 */
public final class LogBackendSettings {
    public final String a;
    public final boolean b;
    public final Level c;
    public final boolean d;
    public final Set e;
    public final LogSiteMessageFormat f;
    public final int g;

    public LogBackendSettings(String a, boolean b, int g, Level c, boolean d, Set e, LogSiteMessageFormat f) {
        this.a = a;
        this.b = b;
        this.g = g;
        this.c = c;
        this.d = d;
        this.e = e == null ? Collections.emptySet() : e;
        this.f = f;
    }

    /** Whether a record at this level is written under these settings. */
    public final boolean isLoggable(Level level) {
        return d || level.intValue() >= c.intValue();
    }
}
