package unnamed;

import java.util.Collections;
import java.util.Set;

/** The trace interceptors that a service call runs under; {@link NoTraceInterceptor} runs under none. */
public class TraceInterceptor {
  public final Set interceptors;

  protected TraceInterceptor(Set interceptors) {
    this.interceptors = Collections.unmodifiableSet(interceptors);
  }

  public static TraceInterceptor of(Set interceptors) {
    return new TraceInterceptor(interceptors);
  }
}
