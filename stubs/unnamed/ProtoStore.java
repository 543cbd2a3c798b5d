// Stand-in for tiktok's ProtoDataStore: one value, read as a future and changed by transforms run one after another.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class ProtoStore {
  public final String name;
  private final List<Listener> listeners = new CopyOnWriteArrayList<>();
  private ListenableFuture<Object> latest;

  /** The value is initial's result, or defaultValue when that is null. */
  public ProtoStore(String name, ListenableFuture<?> initial, Object defaultValue) {
    this.name = name;
    this.latest = FutureHelper.transform(initial, value -> value != null ? value : defaultValue, Runnable::run);
  }

  public synchronized ListenableFuture<Object> getData() {
    return latest;
  }

  /**
   * Applies transform, on executor, to the value as every earlier update leaves it; the listeners
   * get the new value. A failed transform fails its own future and leaves the value as it was.
   */
  public synchronized ListenableFuture<Object> updateData(Function1<Object, Object> transform, Executor executor) {
    ListenableFuture<Object> previous = latest;
    ListenableFuture<Object> next = FutureHelper.transform(previous, value -> {
      Object updated = transform.invoke(value);
      for (Listener listener : listeners) {
        listener.onData(updated);
      }
      return updated;
    }, executor);
    latest = FutureHelper.catching(next, Throwable.class, failure -> FutureHelper.await(previous), Runnable::run);
    return next;
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /** Told each value an update writes. */
  public interface Listener {
    void onData(Object value);
  }
}
