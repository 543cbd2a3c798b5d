// Stand-in for the telemetry library's log sinks: where a logger's events go besides the upload
// service (here only a marker for the on-device sink).
package unnamed;

public final class LogSinks {
    /** The sink that keeps events on the device. */
    public static final Object deviceSink = new Object();

    private LogSinks() {
    }
}
