package unnamed;

import android.os.Trace;

/** Whether optional spans are recorded: only while the system is tracing this app. */
public final class TraceFlags {
    private TraceFlags() {}

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
