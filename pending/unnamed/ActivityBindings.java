/*
 * Holds the bindings for one Activity and hands them to the components created beneath it. The
 * constructor wraps the activity and the session as fixed-instance providers. The view component
 * and the worker handle built here reuse the application, scope and service bindings passed in, so
 * every child shares the same parent graph.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBindings implements ActivityComponent, ContextBindings, ComponentBase {
  private final ApplicationBindings applicationBindings;

  private final ScopeBindings scopeBindings;

  private final ServiceBindings serviceBindings;

  private final ActivityBindings self = this;

  private final Activity activity;

  final Provider activityProvider;

  final Provider indexedProvider;

  final Provider sessionProvider;

  public ActivityBindings(ApplicationBindings applicationBindings, ScopeBindings scopeBindings,
      ServiceBindings serviceBindings, Activity activity, SessionHolder session) {
    this.applicationBindings = applicationBindings;
    this.scopeBindings = scopeBindings;
    this.serviceBindings = serviceBindings;
    this.activity = activity;

    this.activityProvider = Instances.of(activity);
    this.indexedProvider = new IndexedProvider(activityProvider, 4);
    this.sessionProvider = Instances.of(session);
  }

  /**
   * Throws IllegalStateException when these bindings were built with a null activity, instead of
   * returning null to the caller.
   */
  public final Activity getActivity() {
    Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    return activity;
  }

  @Override
  public final ActivityViewComponent createViewComponent() {
    // The view component receives this instance as its activity-level parent, together with the
    // three outer binding sets.
    return new ActivityViewComponent(applicationBindings, scopeBindings, serviceBindings, self);
  }

  @Override
  public final WorkerHandle createWorkerHandle() {
    // Each call builds a new handle, but the pool comes from the scope bindings' provider rather
    // than from a provider held by this class.
    WorkerPool workerPool = (WorkerPool) scopeBindings.workerPoolProvider.get();
    return new WorkerHandle(workerPool);
  }
}
