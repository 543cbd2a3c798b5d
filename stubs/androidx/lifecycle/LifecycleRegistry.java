// Stand-in for androidx.lifecycle.LifecycleRegistry: a Lifecycle moved by its owner, telling each observer of each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
  private final LifecycleOwner owner;
  private final List<LifecycleObserver> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public LifecycleRegistry(LifecycleOwner owner) {
    this.owner = owner;
  }

  @Override
  public void addObserver(LifecycleObserver observer) {
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
    // A late observer is brought up to the current state, as the real registry does.
    if (state != State.DESTROYED) {
      if (state.isAtLeast(State.CREATED)) dispatch(observer, Event.ON_CREATE);
      if (state.isAtLeast(State.STARTED)) dispatch(observer, Event.ON_START);
      if (state.isAtLeast(State.RESUMED)) dispatch(observer, Event.ON_RESUME);
    }
  }

  @Override
  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  @Override
  public State getCurrentState() {
    return state;
  }

  public void handleLifecycleEvent(Event event) {
    State target = event.getTargetState();
    if (target == state) {
      return;
    }
    state = target;
    for (LifecycleObserver observer : new ArrayList<>(observers)) {
      dispatch(observer, event);
    }
  }

  private void dispatch(LifecycleObserver observer, Event event) {
    if (observer instanceof DefaultLifecycleObserver) {
      DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
      switch (event) {
        case ON_CREATE: o.onCreate(owner); break;
        case ON_START: o.onStart(owner); break;
        case ON_RESUME: o.onResume(); break;
        case ON_PAUSE: o.onPause(); break;
        case ON_STOP: o.onStop(owner); break;
        case ON_DESTROY: o.onDestroy(owner); break;
        default: break;
      }
    }
    if (observer instanceof LifecycleEventObserver) {
      ((LifecycleEventObserver) observer).onStateChanged(owner, event);
    }
  }
}
