// Stand-in for androidx.lifecycle.ReflectiveGenericLifecycleObserver, under the name the code gives it:
// an observer with neither a DefaultLifecycleObserver nor an event-observer side, whose events would go
// to its @OnLifecycleEvent methods. No class of this app declares such methods, so it is told of none.
package unnamed;

public final class DefaultBinding implements Lifecycle {
  private final Object observer;

  public DefaultBinding(Object observer) {
    this.observer = observer;
  }

  @Override
  public void observe(Object owner, Object event) {
  }
}
