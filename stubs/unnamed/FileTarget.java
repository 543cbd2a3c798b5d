// Stand-in for tiktok's proto data-store spec: where its file lies (location, base name, optional suffix) and the
// store's default value, corruption handler and migrations.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class FileTarget {
  public final FileLocation location;
  public final String baseName;
  /** Gives the file name's suffix, when there is one. */
  public Optional<Callable<String>> suffixSupplier = Optional.empty();
  public final ConfigMessage2 defaultValue;
  public Optional2<ReplaceFileCorruptionHandler<?>> corruptionHandler = Optional2.fromNullable(null);
  public final List<Object> migrations = new ArrayList<>();

  public FileTarget(FileLocation location, String baseName, ConfigMessage2 defaultValue) {
    this.location = location;
    this.baseName = baseName;
    this.defaultValue = defaultValue;
  }
}
