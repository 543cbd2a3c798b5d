// Stand-in for tiktok's data-store listener registration: tells each listener, on executor, the value an update writes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListenerRegistration implements ProtoStore.Listener {
  private final List<ProtoStore.Listener> listeners;
  private final Executor executor;

  public ListenerRegistration(List<ProtoStore.Listener> listeners, Executor executor) {
    this.listeners = new ArrayList<>(listeners);
    this.executor = executor;
  }

  @Override
  public void onData(Object value) {
    for (ProtoStore.Listener listener : listeners) {
      executor.execute(() -> listener.onData(value));
    }
  }
}
