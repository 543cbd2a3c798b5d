// Stand-in for com.google.android.gms.tasks' listener entries (a listener with the executor it runs on and
// its kind: 0 canceled, 1 complete, 2 failure, 3 success), under the name the code gives it, and through
// forActivity for LifecycleCallback's per-activity registry: entries registered for an activity are dropped
// when it stops, so they never call into a stopped activity.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class TaskListenerEntry {
  private static final Map<Activity, Registry> REGISTRIES = new WeakHashMap<>();

  private final Executor executor;
  private final int kind;
  private volatile Object listener;

  public TaskListenerEntry(Executor executor, Object listener, int kind) {
    this.executor = executor;
    this.listener = listener;
    this.kind = kind;
  }

  /** Runs the listener on its executor if the task ended the way its kind waits for. */
  public void onComplete(Task task) {
    Object target = listener;
    if (target == null) {
      return;
    }
    switch (kind) {
      case 0:
        if (task.isCanceled()) {
          executor.execute(() -> ((OnCanceledListener) target).c());
        }
        break;
      case 1:
        executor.execute(() -> ((OnCompleteListener) target).a(task));
        break;
      case 2:
        if (!task.isCanceled() && task.getException() != null) {
          Exception failure = task.getException();
          executor.execute(() -> ((OnFailureListener) target).d(failure));
        }
        break;
      default:
        if (task.i()) {
          Object result = task.getResult();
          executor.execute(() -> ((OnSuccessListener) target).e(result));
        }
        break;
    }
  }

  /** Drops the listener: it is not called any more. */
  public void cancel() {
    listener = null;
  }

  /** The registry of activity's entries, made on first use. */
  public static synchronized Registry forActivity(Activity activity) {
    Registry registry = REGISTRIES.get(activity);
    if (registry == null) {
      registry = new Registry(activity);
      REGISTRIES.put(activity, registry);
      activity.getApplication().registerActivityLifecycleCallbacks(registry);
    }
    return registry;
  }

  /** The entries bound to one activity's lifecycle. */
  public static final class Registry implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final List<TaskListenerEntry> entries = new ArrayList<>();

    Registry(Activity activity) {
      this.activity = activity;
    }

    public void register(TaskListenerEntry entry) {
      synchronized (entries) {
        entries.add(entry);
      }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
      if (stopped != activity) {
        return;
      }
      synchronized (entries) {
        for (TaskListenerEntry entry : entries) {
          entry.cancel();
        }
        entries.clear();
      }
      synchronized (TaskListenerEntry.class) {
        REGISTRIES.remove(activity);
      }
      activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity a) {}

    @Override
    public void onActivityResumed(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {}

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity a) {}
  }
}
