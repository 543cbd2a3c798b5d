// Stand-in for androidx.work.WorkManager: runs enqueued work in this process on a background pool, after its initial
// delay, again after the backoff delay when a run asks to retry (or after its period if it has one), and keeps one
// pending run per unique work name.
package androidx.work;

import android.content.Context;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import unnamed.ListenableFuture;
import unnamed.ResultFuture;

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

  /** Schedules request (under its unique name if it has one); the future completes once it is scheduled. */
  public ListenableFuture<Void> enqueue(WorkRequest request) {
    if (request.uniqueWork != null) {
      enqueueUniqueWork(request.uniqueWork.name, request.uniqueWork.policy(), request);
    } else {
      schedule(request, 0, request.getInitialDelayMillis(), null);
    }
    return done(null);
  }

  /** enqueue under the name the app's scheduler calls it by for periodic clean-up work. */
  public ListenableFuture<Void> enqueueBackNFill(WorkRequest request) {
    return enqueue(request);
  }

  /** Enqueues request (a WorkRequest, as a staging step hands it on) and hands back its id once it is scheduled. */
  public ListenableFuture<java.util.UUID> createFuture(Object request) {
    WorkRequest work = (WorkRequest) request;
    enqueue(work);
    return done(work.getId());
  }

  /** Cancels the pending run of the unique work called name, if any. */
  public synchronized ListenableFuture<Void> cancelUniqueWork(String name) {
    ScheduledFuture<?> pending = uniqueWork.remove(name);
    if (pending != null) {
      pending.cancel(false);
    }
    return done(null);
  }

  /** cancelUniqueWork under the name the app's scheduler calls it by. */
  public ListenableFuture<Void> cancelWork(String name) {
    return cancelUniqueWork(name);
  }

  private static <V> ListenableFuture<V> done(V value) {
    ResultFuture<V> future = new ResultFuture<>();
    future.set(value);
    return future;
  }

  public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, WorkRequest request) {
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
      } else if (request.periodMillis > 0) {
        schedule(request, 0, request.periodMillis, uniqueName);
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
