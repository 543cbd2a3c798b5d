// Stand-in for the Play services tasks library's internal whenAll listener: counts the tasks that end
// and completes its task once all have; it fails with the first failure seen (or the failure count),
// is canceled if any was canceled, else succeeds with null.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CountingListener implements TaskListener {
  private final Object lock = new Object();
  private final int total;
  private final GmsTask task;
  private int succeeded;
  private int failed;
  private int canceled;
  private Exception exception;

  public CountingListener(int total, GmsTask task) {
    this.total = total;
    this.task = task;
  }

  @Override
  public void e(Object result) {
    synchronized (lock) {
      succeeded++;
      finishIfDone();
    }
  }

  @Override
  public void d(Exception failure) {
    synchronized (lock) {
      failed++;
      exception = failure;
      finishIfDone();
    }
  }

  @Override
  public void c() {
    synchronized (lock) {
      canceled++;
      finishIfDone();
    }
  }

  private void finishIfDone() {
    if (succeeded + failed + canceled != total) {
      return;
    }
    if (exception != null) {
      task.u(new ExecutionException(failed + " out of " + total + " underlying tasks failed", exception));
    } else if (canceled > 0) {
      task.trySetCanceled();
    } else {
      task.v(null);
    }
  }
}
