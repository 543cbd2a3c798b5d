package unnamed;

import java.util.Collections;

/** The interceptor for a call that carries no trace: it runs under no interceptor. */
public final class NoTraceInterceptor extends TraceInterceptor {
  public static final NoTraceInterceptor INSTANCE = new NoTraceInterceptor();

  private NoTraceInterceptor() {
    super(Collections.emptySet());
  }
}
