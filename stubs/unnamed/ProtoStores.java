// Stand-in for tiktok's ProtoDataStore factory: makes a store whose value starts as initial's result.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import java.util.concurrent.Executor;

public final class ProtoStores {
  private ProtoStores() {}

  public static ProtoStore create(
      String name,
      ListenableFuture<?> initial,
      Object defaultValue,
      ExtensionRegistryLite registry,
      Executor executor,
      Object options,
      StoreMonitor monitor) {
    return new ProtoStore(name, initial, defaultValue);
  }
}
