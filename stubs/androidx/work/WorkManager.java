// Stand-in for androidx.work.WorkManager: runs enqueued work in this process on a background pool, after its initial
// delay, again after the backoff delay when a run asks to retry, and keeps one pending run per unique work name.
package androidx.work;

import android.content.Context;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManager {
  static final ScheduledExecutorService BACKGROUND = Executors.newScheduledThreadPool(2, r -> {
    Thread t = new Thread(r, "WorkManager");
    t.setDaemon(true);
    return t;
  });

  private static WorkManager instance;

  private final Context context;
  private WorkerFactory workerFactory;
  private final Map<String, ScheduledFuture<?>> uniqueWork = new HashMap<>();

  WorkManager(Context context) {
    this.context = context;
  }

  public static synchronized WorkManager getInstance(Context context) {
    if (instance == null) {
      instance = new WorkManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  /** Sets the factory that makes workers (the app's own, as its Configuration would). */
  public static synchronized void initialize(Context context, WorkerFactory factory) {
    getInstance(context).workerFactory = factory;
  }

  public void enqueue(WorkRequest request) {
    schedule(request, 0, request.getInitialDelayMillis(), null);
  }

  public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
    ScheduledFuture<?> pending = uniqueWork.get(name);
    if (pending != null && !pending.isDone()) {
      if (policy == ExistingWorkPolicy.KEEP) {
        return;
      }
      if (policy == ExistingWorkPolicy.REPLACE) {
        pending.cancel(false);
      }
    }
    schedule(request, 0, request.getInitialDelayMillis(), name);
  }

  private synchronized void schedule(WorkRequest request, int attempt, long delayMillis, String uniqueName) {
    ScheduledFuture<?> future =
        BACKGROUND.schedule(() -> run(request, attempt, uniqueName), delayMillis, TimeUnit.MILLISECONDS);
    if (uniqueName != null) {
      uniqueWork.put(uniqueName, future);
    }
  }

  private void run(WorkRequest request, int attempt, String uniqueName) {
    WorkerParameters params = new WorkerParameters(request.getId(), request.getInputData(), attempt);
    ListenableWorker worker = createWorker(request.getWorkerClass().getName(), params);
    worker.startWork().whenComplete((result, error) -> {
      if (error == null && result instanceof ListenableWorker.Result.Retry) {
        schedule(request, attempt + 1, request.backoffMillis(attempt + 1), uniqueName);
      }
    });
  }

  private ListenableWorker createWorker(String className, WorkerParameters params) {
    if (workerFactory != null) {
      ListenableWorker made = workerFactory.createWorker(context, className, params);
      if (made != null) {
        return made;
      }
    }
    try {
      Class<? extends ListenableWorker> c = Class.forName(className).asSubclass(ListenableWorker.class);
      Constructor<? extends ListenableWorker> ctor = c.getDeclaredConstructor(Context.class, WorkerParameters.class);
      ctor.setAccessible(true);
      return ctor.newInstance(context, params);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Could not create worker " + className, e);
    }
  }
}
