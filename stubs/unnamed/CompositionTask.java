// Stand-in for Lottie's LottieTask (the app's renamed copy): the result of loading an animation,
// handed to each listener once it is there (at once when it already is).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositionTask<T> {
  private final List<CompositionListener<T>> listeners = new ArrayList<>();
  private final List<CompositionListener<Throwable>> failureListeners = new ArrayList<>();
  private T result;
  private Throwable error;

  public CompositionTask() {}

  public static <T> CompositionTask<T> completed(T result) {
    CompositionTask<T> task = new CompositionTask<>();
    task.setResult(result);
    return task;
  }

  public synchronized CompositionTask<T> addListener(CompositionListener<T> listener) {
    if (result != null) {
      listener.accept(result);
    }
    listeners.add(listener);
    return this;
  }

  public CompositionTask<T> addListener(CompositionLoadedListener listener) {
    return addListener(new LoadedListenerAdapter<T>(listener));
  }

  public synchronized CompositionTask<T> removeListener(CompositionListener<T> listener) {
    listeners.remove(listener);
    return this;
  }

  public synchronized CompositionTask<T> addFailureListener(CompositionListener<Throwable> listener) {
    if (error != null) {
      listener.accept(error);
    }
    failureListeners.add(listener);
    return this;
  }

  public synchronized void setResult(T value) {
    result = value;
    for (CompositionListener<T> listener : new ArrayList<>(listeners)) {
      listener.accept(value);
    }
  }

  public synchronized void setError(Throwable failure) {
    error = failure;
    for (CompositionListener<Throwable> listener : new ArrayList<>(failureListeners)) {
      listener.accept(failure);
    }
  }

  private static final class LoadedListenerAdapter<T> implements CompositionListener<T> {
    private final CompositionLoadedListener listener;

    LoadedListenerAdapter(CompositionLoadedListener listener) {
      this.listener = listener;
    }

    @Override
    public void accept(T value) {
      listener.onCompositionLoaded(value);
    }
  }
}
