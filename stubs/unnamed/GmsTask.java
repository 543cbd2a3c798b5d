// Stand-in for com.google.android.gms.tasks's own Task implementation, under the name the code gives
// it (a ConnectionFuture, the Task under its readable name): completed once through v/u (set result or failure), w (try to set a result) or trySetCanceled;
// a is its lock, b whether it is complete, d its failure and e the listeners waiting for it.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class GmsTask extends ConnectionFuture {
  public final Object a = new Object();
  public boolean b;
  public Exception d;
  public final ListenerQueue e = new ListenerQueue();
  private Object result;
  public boolean canceled;

  /** Sets the result; completing a task twice is an error. */
  public final void v(Object value) {
    if (!w(value)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  /** Sets the failure; completing a task twice is an error. */
  public final void u(Exception exception) {
    if (exception == null) {
      throw new NullPointerException("Exception must not be null");
    }
    synchronized (a) {
      if (b) {
        throw new IllegalStateException("Task is already complete");
      }
      b = true;
      d = exception;
    }
    e.d(this);
  }

  /** Sets the result unless the task has already completed; says whether it did. */
  public final boolean w(Object value) {
    synchronized (a) {
      if (b) {
        return false;
      }
      b = true;
      result = value;
    }
    e.d(this);
    return true;
  }

  /** Cancels the task unless it has already completed; says whether it did. */
  public final boolean trySetCanceled() {
    synchronized (a) {
      if (b) {
        return false;
      }
      b = true;
      canceled = true;
    }
    e.d(this);
    return true;
  }

  @Override
  public final boolean h() {
    synchronized (a) {
      return b;
    }
  }

  @Override
  public final boolean isCanceled() {
    synchronized (a) {
      return canceled;
    }
  }

  @Override
  public final boolean i() {
    synchronized (a) {
      return b && !canceled && d == null;
    }
  }

  @Override
  public final Exception getException() {
    synchronized (a) {
      return d;
    }
  }

  @Override
  public final Object getResult() {
    synchronized (a) {
      if (!b) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (canceled) {
        throw new CancellationException("Task is already canceled.");
      }
      if (d != null) {
        throw new RuntimeException(d);
      }
      return result;
    }
  }

  @Override
  public final Task a(OnCanceledListener listener) {
    return o(task -> {
      if (task.isCanceled()) {
        listener.c();
      }
    });
  }

  @Override
  public final Task p(OnFailureListener listener) {
    return o(task -> {
      if (!task.isCanceled() && task.getException() != null) {
        listener.d(task.getException());
      }
    });
  }

  @Override
  public final Task q(OnSuccessListener listener) {
    return o(task -> {
      if (task.i()) {
        listener.e(task.getResult());
      }
    });
  }

  @Override
  public final Task o(OnCompleteListener listener) {
    e.add(TaskExecutors.a, () -> listener.a(this));
    e.d(this);
    return this;
  }

  @Override
  public final Task o(Executor executor, OnCompleteListener listener) {
    e.add(executor, () -> listener.a(this));
    e.d(this);
    return this;
  }

  @Override
  public final Task d(Executor executor, SuccessContinuation continuation) {
    GmsTask next = new GmsTask();
    e.add(executor, () -> {
      if (isCanceled()) {
        next.trySetCanceled();
      } else if (getException() != null) {
        next.u(getException());
      } else {
        Task following;
        try {
          following = continuation.a(getResult());
        } catch (RuntimeException failure) {
          next.u(failure);
          return;
        }
        if (following == null) {
          next.u(new NullPointerException("Continuation returned null"));
          return;
        }
        following.o(done -> {
          if (done.isCanceled()) {
            next.trySetCanceled();
          } else if (done.getException() != null) {
            next.u(done.getException());
          } else {
            next.v(done.getResult());
          }
        });
      }
    });
    e.d(this);
    return next;
  }

  /** Tells the queued listeners, if the task has completed; those queued before completion wait for it. */
  public final void flushListeners() {
    e.d(this);
  }

  /** The listeners still to be told that the task completed, each with its executor. */
  public static final class ListenerQueue {
    private final Queue<Runnable> waiting = new ArrayDeque<>();
    private final Queue<TaskListenerEntry> entries = new ArrayDeque<>();

    synchronized void add(Executor executor, Runnable listener) {
      waiting.add(() -> executor.execute(listener));
    }

    /** Queues a listener entry; it is told once the task has completed (on flushListeners or completion). */
    public final void add(TaskListenerEntry entry) {
      synchronized (this) {
        entries.add(entry);
      }
    }

    /** Hands every waiting listener to its executor, once the task has completed. */
    public final void d(Task task) {
      while (true) {
        Runnable next;
        synchronized (this) {
          if (!task.h() || (waiting.isEmpty() && entries.isEmpty())) {
            return;
          }
          if (waiting.isEmpty()) {
            TaskListenerEntry entry = entries.poll();
            next = () -> entry.onComplete(task);
          } else {
            next = waiting.poll();
          }
        }
        next.run();
      }
    }
  }
}
