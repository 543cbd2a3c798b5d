package unnamed;

import android.content.Context;

/** Opens and ends spans; see {@link TraceSpan}. */
public final class TraceUtils {
  private TraceUtils() {}

  public static TraceSection beginSection(int id, String name) {
    return new TraceSection(name);
  }

  public static void end() {
    TraceSpan.endCurrent();
  }

  public static void endTrace() {
    TraceSpan.endCurrent();
  }

  public static void endSection() {
    TraceSpan.endCurrent();
  }

  public static void endSpan() {
    TraceSpan.endCurrent();
  }

  /** Spans live on the thread that opens them; a new base context changes none of them. */
  public static void onAttachBaseContext(Context context) {}

  public static void onApplyOverrideConfiguration(Context context) {}
}
