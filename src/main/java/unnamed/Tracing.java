package unnamed;

import android.content.Context;
import android.os.Looper;

/** Opens and ends spans; see {@link TraceSpan}. */
public final class Tracing {
  private Tracing() {}

  public static SpanScope beginSpan(String name) {
    return new SpanScope(name);
  }

  public static TraceSpan beginSpan(int id, String name) {
    return new TraceSpan(name);
  }

  public static TraceSection beginSection(int id, String name) {
    return new TraceSection(name);
  }

  public static TraceSection beginSection(String name) {
    return new TraceSection(name);
  }

  /** Opens a section named after its caller. */
  public static TraceSection beginSection() {
    return new TraceSection(Tracer.callerName());
  }

  public static CloseableHandle begin() {
    return new TraceSpan(Tracer.callerName());
  }

  public static CloseableHandle openSpan() {
    return new TraceSpan(Tracer.callerName());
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

  public static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  /** Spans live on the thread that opens them; a new base context changes none of them. */
  /** The binder of a fragment's view events; the caller sets its target to the root view. */
  public static ViewEventBinder viewEvents(Object fragment) {
    return new ViewEventBinder(fragment);
  }

  public static void onAttachBaseContext(Context context) {}

  public static void onApplyOverrideConfiguration(Context context) {}

  /** FutureHelper.transform with the trace carried over (one thread's spans need no hand-over here). */
  public static <V, T> ListenableFuture<T> transform(
      ListenableFuture<V> future, kotlin.jvm.functions.Function1<? super V, ? extends T> function, java.util.concurrent.Executor executor) {
    return FutureHelper.transform(future, function, executor);
  }

  /** FutureHelper.submit with the trace carried over. */
  public static <V> ListenableFuture<V> submit(java.util.concurrent.Callable<V> task, java.util.concurrent.Executor executor) {
    return FutureHelper.submit(task, executor);
  }
}
