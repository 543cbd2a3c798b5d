package unnamed;

import android.os.Trace;

/** Opens and ends spans; see {@link TraceSpan}. */
public final class Tracer {
  public static final Tracer INSTANCE = new Tracer();

  private Tracer() {}

  public static Tracer getInstance() {
    return INSTANCE;
  }

  /** A startup trace is kept only while the system records traces. */
  public boolean isStartupTraceActive() {
    return Trace.isEnabled();
  }

  /** Opens the session span that wraps an uninstrumented startup (see Restore_Application). */
  public TraceSession beginSession() {
    return new TraceSession("Startup");
  }

  /**
   * Opens span id of the startup trace, which began at the given wall-clock time (also given in
   * nanoseconds); the section itself starts now, as android.os.Trace cannot backdate one.
   */
  public TraceSpan beginSpan(int id, long startMillis, long startNanos) {
    return TraceSpan.start(id, "Startup");
  }

  /** Opens a span named name; HashUtil.endKeepAlive (or end) ends it. */
  public TraceSpan start(String name) {
    return new TraceSpan(name);
  }

  public static TraceSpan startSpan() {
    return new TraceSpan(callerName());
  }

  public static TraceScope beginMenuTrace() {
    return new TraceScope("onMenuItemSelected");
  }

  public static CloseableHandle begin() {
    return new TraceSpan(callerName());
  }

  public static void end() {
    TraceSpan.endCurrent();
  }

  /** Opens a span named after its caller (the short name some callers use for begin). */
  public static CloseableHandle j() {
    return new TraceSpan(callerName());
  }

  /** Ends the innermost open span (the short name some callers use for end). */
  public static void p() {
    TraceSpan.endCurrent();
  }

  public static void endSection() {
    TraceSpan.endCurrent();
  }

  /** The method that opened the span, as its name. */
  static String callerName() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    if (stack.length < 3) {
      return "span";
    }
    String type = stack[2].getClassName();
    return type.substring(type.lastIndexOf('.') + 1) + "." + stack[2].getMethodName();
  }
}
