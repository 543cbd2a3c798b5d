// Stand-in for tiktok's proto data-store spec: the store's name, default value, corruption handler and migrations.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataStoreSpec {
  public final String name;
  public final ConfigMessage2 defaultValue;
  public Optional2<agn<?>> corruptionHandler = Optional2.fromNullable(null);
  public final List<Object> migrations = new ArrayList<>();

  public DataStoreSpec(String name, ConfigMessage2 defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }
}
