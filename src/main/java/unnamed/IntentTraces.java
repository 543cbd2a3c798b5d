package unnamed;

import android.content.Intent;

/**
 * Reads the trace that an intent carries. Traces here stay on the thread that opens them (see
 * {@link TracePropagation}): nothing puts one into an intent, so an intent carries none.
 */
public final class IntentTraces {
  public static final IntentTraces INSTANCE = new IntentTraces();

  private IntentTraces() {}

  /** The intent's trace, as a cross-thread one when asked; null, as no intent carries one. */
  public static TraceContext fromIntent(Intent intent, boolean crossThread) {
    return null;
  }
}
