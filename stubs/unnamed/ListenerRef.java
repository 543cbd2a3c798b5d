// Stand-in for com.google.common.util.concurrent.AbstractFuture.Listener, under the name the code gives it:
// a task to run on an executor once a future completes, linked to the next listener. AbstractListenerBase
// (the future's atomic helper) names it in its steps; no code reads its members.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerRef {
  public final Runnable task;
  public final Executor executor;
  public ListenerRef next;

  public ListenerRef(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
