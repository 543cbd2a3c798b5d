/*
 * run() replaces the default uncaught-exception handler with an UncaughtHandler bound to this
 * reporter and the previous handler. When a crash happens on the main thread,
 * handleUncaughtException logs the active traces from every provider. It then waits on one future
 * per provider within a four-second budget measured from the start of handling. Any failures
 * during logging or waiting are collected and printed, not thrown. The previous handler is always
 * called at the end.
 */
package unnamed;

import javax.inject.Provider;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A step that sets up a crash reporter handler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CrashTraceReporter implements StartupListener {
  /** Supplies the set of trace providers. */
  private final Provider provider;

  // Must also be a SetFactory, because handleUncaughtException casts it to one.
  public CrashTraceReporter(Provider providerRegistry) {
    this.provider = providerRegistry;
  }

  @Override
  public final void run() {
    // The captured handler becomes the delegate and may be null.
    Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(
        new UncaughtHandler(this, exceptionHandler, 0));
  }

  public final void handleUncaughtException(
      Thread.UncaughtExceptionHandler delegate, Thread thread, Throwable throwable) {
    // Start of the four-second budget, so time spent logging traces also counts against it.
    long startTime = SystemClock.elapsedRealtime();

    // The delegate handler is always called, whatever happens while logging the traces.
    try {
      List<Throwable> failures = new ArrayList<>();
      // Crashes on other threads skip trace handling and go straight to the delegate.
      if (thread == Looper.getMainLooper().getThread()) {
        Set providers = ((SetFactory) provider).a();
        List futures = new ArrayList<>(providers.size());

        // Log the traces that were active when the app crashed. Failures are collected so that
        // every provider gets a chance to log.
        for (Object element : providers) {
          TraceProvider tProvider = (TraceProvider) element;
          try {
            Object traces = tProvider.traces;
            ListenableFuture traceResult;
            // A provider with no traces adds an already-completed future and logs nothing.
            if (((TraceRegistry) traces).getTraces().isEmpty()) {
              traceResult = ImmediateFuture.a;
            } else {
              // The lines are printed only if the trace_manager tag is loggable at INFO. The
              // future is added either way.
              if (Log.isLoggable("trace_manager", Log.INFO)) {
                Log.i("trace_manager", "The following traces were active when the app crashed:");
                // Trace labels are numbered from 0 in list order.
                int traceNumber = 0;
                Iterator entries = ((GuavaImmutableList) ((TraceRegistry) traces).getTraces()).listIterator(0);
                while (entries.hasNext()) {
                  TraceEntry traceEntry = (TraceEntry) entries.next();
                  Log.println(Log.INFO, "trace_manager",
                      HashUtil.traceLabel(traceNumber, "Trace: "));
                  TraceProvider.logTrace(traceEntry.span, Log.INFO);
                  traceNumber++;
                }
              }
              traceResult = ImmediateFuture.a;
            }
            // Exactly one future is added for each provider that did not throw.
            futures.add(traceResult);
          } catch (Throwable e) {
            failures.add(e);
          }
        }

        // Order the futures by completion.
        ListenableFuture[] pending = (ListenableFuture[]) futures.toArray(new ListenableFuture[0]);
        InCompletionOrderState state = new InCompletionOrderState(pending);
        BaseImmutableListBuilder orderedBuilder = GuavaImmutableList.d(pending.length);
        for (int i = 0; i < pending.length; i++) {
          orderedBuilder.h(new InCompletionOrderFuture(state));
        }
        GuavaImmutableList ordered = orderedBuilder.g();
        for (int i = 0; i < pending.length; i++) {
          pending[i].c(new CompletionRunnable(state, ordered, i, 7), DefaultFallback.INSTANCE);
        }

        // Wait for the futures within a total budget of 4 seconds; stop waiting on the first
        // timeout.
        Iterator orderedIterator = ordered.listIterator(0);
        while (orderedIterator.hasNext()) {
          Future future = (ListenableFuture) orderedIterator.next();
          // Example: if 1500 ms have already passed, this future gets up to 2500 ms. Once 4000 ms
          // are spent, the wait is zero or negative.
          long timeWaitedMs = SystemClock.elapsedRealtime() - startTime;
          try {
            long remainingNanos = TimeUnit.MILLISECONDS.toNanos(4000L - timeWaitedMs);
            // The deadline is fixed, so a retry after an interrupt waits only for the time still
            // left.
            long deadline = System.nanoTime() + remainingNanos;
            boolean interrupted = false;
            try {
              while (true) {
                try {
                  future.get(remainingNanos, TimeUnit.NANOSECONDS);
                  break;
                } catch (InterruptedException e) {
                  interrupted = true;
                  remainingNanos = deadline - System.nanoTime();
                }
              }
            } finally {
              if (interrupted) {
                Thread.currentThread().interrupt();
              }
            }
          } catch (TimeoutException e) {
            // After a timeout the budget is considered spent, so the remaining futures are not
            // waited on.
            failures.add(e);
            break;
          } catch (Throwable e) {
            // Other failures, such as a failed future, are recorded and the next future is still
            // awaited.
            failures.add(e);
          }
        }
      }

      for (Throwable failure : failures) {
        failure.printStackTrace();
      }
    } finally {
      // The delegate is null when no default handler existed before run().
      if (delegate != null) {
        delegate.uncaughtException(thread, throwable);
      }
    }
  }
}
