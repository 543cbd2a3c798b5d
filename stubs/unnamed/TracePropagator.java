// Stand-in for tiktok's trace propagation and traced starts, under the name the code gives them: h
// wraps a runnable so that, wherever it runs, it runs inside the span that was open where it was
// wrapped (the app's TraceSpan); l starts an activity and q a service (in the foreground when asked).
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class TracePropagator {
  private TracePropagator() {}

  public static Runnable h(Runnable runnable) {
    TraceSpan span = TraceSpan.current();
    if (span == null) {
      return runnable;
    }
    String name = span.getName();
    return () -> {
      try (TraceSpan propagated = new TraceSpan(name)) {
        runnable.run();
      }
    };
  }

  public static void l(Context context, Intent intent) {
    context.startActivity(intent);
  }

  public static ComponentName q(Context context, Intent intent, boolean foreground) {
    if (foreground && Build.VERSION.SDK_INT >= 26) {
      return context.startForegroundService(intent);
    }
    return context.startService(intent);
  }
}
