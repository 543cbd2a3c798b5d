// Stand-in for tiktok's ProtoDataStore config: the store's name, default value, options, listeners and executor.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class StoreConfig {
  public final String name;
  public final Object defaultValue;
  /** The store's executor, or null for the gateway's. */
  public Executor executor;
  public Object options;
  public final List<ProtoStore.Listener> listeners = new ArrayList<>();

  public StoreConfig(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }
}
