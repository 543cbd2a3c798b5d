package unnamed;

import android.os.Trace;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A named span of work on one thread: it opens when made and ends when closed, and shows as an
 * android.os.Trace section. The open spans of a thread form a stack, so the static end calls
 * ({@link Tracer#end()}, {@link Tracing#endSpan()}, ...) close the innermost one.
 */
public class TraceSpan implements CloseableHandle {
  private static final ThreadLocal<Deque<TraceSpan>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

  private final String name;
  private boolean closed;

  public TraceSpan(String name) {
    this.name = name;
    Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    OPEN.get().push(this);
  }

  public static TraceSpan start(int id, String name) {
    return new TraceSpan(name);
  }

  public final String getName() {
    return name;
  }

  /** The innermost open span of this thread, or null. */
  static TraceSpan current() {
    return OPEN.get().peek();
  }

  /** Ends the innermost open span of this thread, if there is one. */
  static void endCurrent() {
    TraceSpan span = OPEN.get().peek();
    if (span != null) {
      span.close();
    }
  }

  /** Hands the span's result on unchanged; the span still ends when it is closed. */
  public final <T> T attach(T result) {
    return result;
  }

  /** Ends this span and any span opened inside it and left open. */
  @Override
  public final void close() {
    if (closed) {
      return;
    }
    Deque<TraceSpan> open = OPEN.get();
    if (!open.contains(this)) {
      closed = true;
      return;
    }
    while (!open.isEmpty()) {
      TraceSpan top = open.pop();
      top.closed = true;
      Trace.endSection();
      if (top == this) {
        break;
      }
    }
  }
}
