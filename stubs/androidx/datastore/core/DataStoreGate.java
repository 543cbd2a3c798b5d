// Stand-in for androidx.datastore.core's read-once gate: open once the store has read its storage.
package androidx.datastore.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DataStoreGate {
  private final AtomicBoolean open = new AtomicBoolean();

  public boolean isOpen() {
    return open.get();
  }

  public void open() {
    open.set(true);
  }
}
