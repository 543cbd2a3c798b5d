// Stand-in for com.google.android.gms.tasks.Tasks (the app's renamed copy), the members the code calls:
// y waits for a task on a background thread, w and v make tasks that have already succeeded or failed.
// R8 merged Api.AbstractClientBuilder and Api.ClientKey into it. ClientBuilder is the same merged class
// under the name part of the code gives it (its b builds an API's client); TasksClientBuilder extends it.
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class TasksClientBuilder extends ClientBuilder {
  /** R8 also merged a gRPC stub's static here: the method descriptor of RestoreCustomD2DItem, made on first call. */
  public static volatile MethodDescriptor b;

  /** R8 merged the backup client's factory here too: the client that ExecutorBackedProvider hands out. */
  public static ExecutorClient ab(Context context, java.util.concurrent.Executor executor) {
    return new ExecutorClient(context, executor);
  }

  /** A client builder that its subclass makes without arguments. */
  protected TasksClientBuilder() {
    super(0);
  }

  /** A client key (the int only tells the merged kinds apart). */
  public TasksClientBuilder(int kind) {
    super(kind);
  }

  /** A client builder; subclasses build their API's client in b. */
  public TasksClientBuilder(Object first, Object second) {
    super(0);
  }

  /**
   * Blocks until the task completes and returns its result. A failure is thrown as an
   * ExecutionException carrying it, a cancellation as a CancellationException. Waiting on the main
   * thread would deadlock the listeners, so it is refused.
   */
  public static Object y(Task task) throws ExecutionException, InterruptedException {
    if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main application thread");
    }
    if (task == null) {
      throw new NullPointerException("Task must not be null");
    }
    if (!task.h()) {
      CountDownLatch latch = new CountDownLatch(1);
      if (task instanceof GmsTask) {
        // Told on the completing thread, so the wait does not hang on a busy main thread.
        GmsTask own = (GmsTask) task;
        own.e.add(Runnable::run, latch::countDown);
        own.e.d(own);
      } else {
        task.o(done -> latch.countDown());
      }
      latch.await();
    }
    if (task.isCanceled()) {
      throw new CancellationException("Task is already canceled");
    }
    Exception failure = task.getException();
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return task.getResult();
  }

  /**
   * Completes a task from a call's status: a successful status gives the result, any other fails the task with an
   * ApiException carrying the status.
   */
  public static void t(com.google.android.gms.common.api.Status status, Object result, TaskCompletionSource source) {
    if (status.d()) {
      source.G(result);
    } else {
      source.F(new com.google.android.gms.common.api.ApiException(status));
    }
  }

  /** A task that has already succeeded with the given result. */
  public static ConnectionFuture w(Object result) {
    GmsTask task = new GmsTask();
    task.v(result);
    return task;
  }

  /** A task that has already failed with the given exception. */
  public static ConnectionFuture v(Exception exception) {
    GmsTask task = new GmsTask();
    task.u(exception);
    return task;
  }

  /** Makes the jam parcel of these options (R8 merged its factory here). */
  public static jam p(jao options, boolean relaxed, String d, boolean e) {
    return new jam(options, relaxed, d, e);
  }
}
