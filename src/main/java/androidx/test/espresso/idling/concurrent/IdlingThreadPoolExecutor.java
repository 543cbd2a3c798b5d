/*
 * Counts in-flight tasks on a thread pool. Each submitted task raises an AtomicInteger held in a
 * CountingIdlingResource, and it is lowered after the task runs. When the count falls back to
 * zero, a stored callback is invoked if present. The pool passes itself to IdlingRegistry.a.a on
 * construction and to IdlingRegistry.a.b once it terminates.
 */
package androidx.test.espresso.idling.concurrent;

import android.os.SystemClock;
import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Strings;

public class IdlingThreadPoolExecutor extends ThreadPoolExecutor implements IdlingResource {
  private final CountingIdlingResource a;

  public IdlingThreadPoolExecutor(
      String name, int corePoolSize, int maximumPoolSize, TimeUnit unit,
      BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
    // Keep-alive time is fixed at 1 in the caller's unit.
    super(corePoolSize, maximumPoolSize, 1L, unit, workQueue, threadFactory);
    this.a = new CountingIdlingResource(name);
    String tag = "IdlingThreadPoolExec";
    String message = "Register idling resource for thread pool ".concat(String.valueOf(name));
    Log.i(tag, message);
    IdlingRegistry.a.a(this);
  }

  public final String a() {
    return this.a.a;
  }

  @Override
  protected final void afterExecute(Runnable r, Throwable t) {
    CountingIdlingResource countingIdlingResource = this.a;
    AtomicInteger atomicInteger = countingIdlingResource.b;
    int i = atomicInteger.decrementAndGet();
    // For example, two queued tasks give a count of 2. The first completion leaves 1, and the
    // second reaches 0, firing the callback and stamping e.
    if (i == 0) {
      IdlingResource.ResourceCallback resourceCallback = countingIdlingResource.c;
      if (resourceCallback != null) {
        resourceCallback.a();
      }
      countingIdlingResource.e = SystemClock.uptimeMillis();
      i = 0;
    }
    // A negative count means more completions than submissions were counted.
    if (i < 0) {
      throw new IllegalStateException(Strings.concat(i, "Counter has been corrupted! counterVal="));
    }
  }

  @Override
  public final synchronized void execute(Runnable command) {
    CountingIdlingResource countingIdlingResource = this.a;
    // getAndIncrement returns the prior value, so d is stamped only on the 0-to-1 transition.
    // Incrementing before super.execute ensures afterExecute never runs ahead of the count.
    if (countingIdlingResource.b.getAndIncrement() == 0) {
      countingIdlingResource.d = SystemClock.uptimeMillis();
    }
    super.execute(command);
  }

  @Override
  protected final void terminated() {
    super.terminated();
    CountingIdlingResource countingIdlingResource = this.a;
    Log.i("IdlingThreadPoolExec", "Thread pool terminated, unregistering ".concat(String.valueOf(countingIdlingResource.a)));
    IdlingRegistry.a.b(this);
  }
}
