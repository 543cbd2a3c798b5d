package unnamed;

/** The trace that is current on this thread (null when none is). */
public final class TraceState {
  private static final ThreadLocal<TraceContext> CURRENT = new ThreadLocal<>();

  private TraceState() {}

  public static TraceContext current() {
    return CURRENT.get();
  }

  public static void set(TraceContext context) {
    CURRENT.set(context);
  }

  /** The name as an android.os.Trace section takes it: at most 127 characters. */
  public static String sectionName(String name) {
    return name.length() > 127 ? name.substring(0, 127) : name;
  }
}
