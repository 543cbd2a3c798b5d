// Stand-in for com.google.android.gms.tasks.Task, under the name the code gives it: an operation that
// completes once, with a result, a failure or a cancellation, and then calls the listeners added to it
// (on the main thread). GmsTask is the task that the code completes itself.
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task {
  /** Adds a listener called if the task is canceled. */
  public abstract Task a(OnCanceledListener listener);

  /** The task of continuation's task, started with this task's result once it succeeds. */
  public abstract Task d(Executor executor, SuccessContinuation continuation);

  /** True when the task completed with a result (not failed, not canceled). */
  public abstract boolean i();

  /** Adds a listener called once the task completes, however it ends. */
  public abstract Task o(OnCompleteListener listener);

  /** Adds a listener called with the task once it completes, run on the given executor. */
  public abstract Task o(Executor executor, OnCompleteListener listener);

  /** Adds a listener called with the failure if the task fails. */
  public abstract Task p(OnFailureListener listener);

  /** Adds a listener called with the result if the task succeeds. */
  public abstract Task q(OnSuccessListener listener);

  // The same members under the readable names that other callers give them.

  /** o (addOnCompleteListener) under the name part of the code calls. */
  public final Task addCompletionListener(OnCompleteListener listener) {
    return o(listener);
  }

  public final boolean isSuccessful() {
    return i();
  }

  public final Task addOnSuccessListener(OnSuccessListener listener) {
    return q(listener);
  }

  public final Task addOnFailureListener(OnFailureListener listener) {
    return p(listener);
  }

  /** p (addOnFailureListener) under the name NearbyConnectionsClient calls. */
  public final Task addFailureListener(OnFailureListener listener) {
    return p(listener);
  }

  /** Adds a success listener that is run on the given executor. */
  public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
    return q(result -> executor.execute(() -> listener.e(result)));
  }

  /** Adds a failure listener that is run on the given executor. */
  public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
    return p(exception -> executor.execute(() -> listener.d(exception)));
  }

  /** Adds a cancellation listener that is run on the given executor. */
  public final Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
    return a(() -> executor.execute(listener::c));
  }

  /**
   * The task of continuation's value: continuation runs on executor with this task once it has
   * ended, however it ended; if it throws, the returned task fails with that.
   */
  public final Task continueWith(Executor executor, TaskResultContinuation continuation) {
    GmsTask next = new GmsTask();
    o(done -> executor.execute(() -> {
      Object value;
      try {
        value = continuation.apply(done);
      } catch (RuntimeException failure) {
        next.u(failure);
        return;
      }
      next.v(value);
    }));
    return next;
  }

  /** True once the task has completed, however it ended. */
  public abstract boolean h();

  /** h (isComplete) under the name part of the code calls. */
  public final boolean isReady() {
    return h();
  }

  /**
   * addOnCompleteListener(Activity, listener) under the name part of the code calls: the listener
   * is called once the task completes, unless the activity is destroyed by then.
   */
  public final Task observe(android.app.Activity activity, OnCompleteListener listener) {
    return o(task -> {
      if (!activity.isDestroyed()) {
        listener.a(task);
      }
    });
  }

  public abstract boolean isCanceled();

  /** The failure, or null while running, after success or after a cancellation. */
  public abstract Exception getException();

  /**
   * The result; throws IllegalStateException while running, CancellationException after a
   * cancellation, and a RuntimeException carrying the failure after a failure.
   */
  public abstract Object getResult();
}
