// Stand-in for androidx.lifecycle.LiveData: a value held for observers, delivered on the main thread to
// observers whose owner is at least STARTED (or to forever-observers); onActive/onInactive mark the
// first active observer coming and the last one leaving. Its observer list lives in unnamed.v (the same
// class's internals under R8's names), which callers walk directly.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.u;
import unnamed.v;
import unnamed.z;

public abstract class LiveData<T> extends v {
  private static final Object NOT_SET = new Object();

  private final Map<z, u> observers = observerMap;
  private final Object postLock = new Object();
  private Object data;
  private Object pendingData = NOT_SET;
  private int version;
  private int activeCount;

  protected LiveData() {
    data = NOT_SET;
    version = -1;
  }

  protected LiveData(T value) {
    data = value;
    version = 0;
  }

  /** Delivers values to observer while owner is started, until owner is destroyed. */
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
      return;
    }
    OwnerObserver wrapper = new OwnerObserver(owner, observer);
    observers.put(observer, wrapper);
    owner.getLifecycle().addObserver(wrapper);
    wrapper.activeStateChanged(wrapper.shouldBeActive());
  }

  public void observeForever(Observer<? super T> observer) {
    if (observers.containsKey(observer)) {
      return;
    }
    ObserverWrapper wrapper = new ObserverWrapper(observer);
    observers.put(observer, wrapper);
    wrapper.activeStateChanged(true);
  }

  public void removeObserver(Observer<? super T> observer) {
    ObserverWrapper removed = (ObserverWrapper) observers.remove(observer);
    if (removed != null) {
      removed.detach();
      removed.activeStateChanged(false);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void h(z observer) {
    removeObserver((Observer<? super T>) observer);
  }

  @SuppressWarnings("unchecked")
  public T getValue() {
    return data == NOT_SET ? null : (T) data;
  }

  public boolean hasActiveObservers() {
    return activeCount > 0;
  }

  public boolean hasObservers() {
    return !observers.isEmpty();
  }

  /** Sets the value and tells the active observers; on the main thread only. */
  protected void setValue(T value) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Cannot invoke setValue on a background thread");
    }
    version++;
    data = value;
    for (u wrapper : new ArrayList<>(observers.values())) {
      ((ObserverWrapper) wrapper).considerNotify();
    }
  }

  /** Hands the value to the main thread, where it is set; only the last of several posts is set. */
  protected void postValue(T value) {
    boolean post;
    synchronized (postLock) {
      post = pendingData == NOT_SET;
      pendingData = value;
    }
    if (post) {
      new Handler(Looper.getMainLooper()).post(this::setPendingValue);
    }
  }

  @SuppressWarnings("unchecked")
  private void setPendingValue() {
    Object value;
    synchronized (postLock) {
      value = pendingData;
      pendingData = NOT_SET;
    }
    setValue((T) value);
  }

  /** The number of active observers went from 0 to 1. */
  protected void onActive() {}

  /** The number of active observers went from 1 to 0. */
  protected void onInactive() {}

  private void changeActiveCounter(int change) {
    int previous = activeCount;
    activeCount += change;
    if (previous == 0 && activeCount > 0) {
      onActive();
    } else if (previous > 0 && activeCount == 0) {
      onInactive();
    }
  }

  private class ObserverWrapper extends u {
    final Observer<? super T> observer;
    boolean active;
    int lastVersion = -1;

    ObserverWrapper(Observer<? super T> observer) {
      this.observer = observer;
    }

    boolean shouldBeActive() {
      return true;
    }

    void detach() {}

    void activeStateChanged(boolean newActive) {
      if (newActive == active) {
        return;
      }
      active = newActive;
      changeActiveCounter(newActive ? 1 : -1);
      if (active) {
        considerNotify();
      }
    }

    @SuppressWarnings("unchecked")
    void considerNotify() {
      if (!active || !shouldBeActive() || lastVersion >= version || data == NOT_SET) {
        return;
      }
      lastVersion = version;
      observer.onChanged((T) data);
    }
  }

  private final class OwnerObserver extends ObserverWrapper implements LifecycleEventObserver {
    final LifecycleOwner owner;

    OwnerObserver(LifecycleOwner owner, Observer<? super T> observer) {
      super(observer);
      this.owner = owner;
    }

    @Override
    boolean shouldBeActive() {
      return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public boolean c(LifecycleOwner other) {
      return owner == other;
    }

    @Override
    void detach() {
      owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
        removeObserver(observer);
        return;
      }
      activeStateChanged(shouldBeActive());
    }
  }
}
