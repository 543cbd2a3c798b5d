// Stand-in for the telemetry library's log context builder (the extra context an event is logged
// with; none is set by the callers).
package unnamed;

public final class LogContextBuilder {
}
