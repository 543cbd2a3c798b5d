// Stand-in for androidx.lifecycle.DefaultLifecycleObserverAdapter, under the name the code gives it:
// tells a DefaultLifecycleObserver of each lifecycle event by its own method, then the event observer
// that the same object may also be.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CompositeLifecycle implements Lifecycle {
  private final DefaultLifecycleObserver observer;
  private final Lifecycle eventObserver;

  public CompositeLifecycle(DefaultLifecycleObserver observer, Lifecycle eventObserver) {
    this.observer = observer;
    this.eventObserver = eventObserver;
  }

  @Override
  public void observe(Object owner, Object event) {
    LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
    switch ((androidx.lifecycle.Lifecycle.Event) event) {
      case ON_CREATE: observer.onCreate(lifecycleOwner); break;
      case ON_START: observer.onStart(lifecycleOwner); break;
      case ON_RESUME: observer.onResume(); break;
      case ON_PAUSE: observer.onPause(); break;
      case ON_STOP: observer.onStop(lifecycleOwner); break;
      case ON_DESTROY: observer.onDestroy(lifecycleOwner); break;
      default: throw new IllegalArgumentException("ON_ANY must not be sent by anybody");
    }
    if (eventObserver != null) {
      eventObserver.observe(owner, event);
    }
  }
}
