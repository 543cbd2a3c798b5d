// Stand-in for the tiktok account store's file filter: account files named in included (or not named in excluded).
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

public final class AccountFileFilter implements FileFilter {
  private final Set<?> excluded;
  private final Set<?> included;
  private final boolean directoriesOnly;

  public AccountFileFilter(Set<?> excluded, Set<?> included, boolean directoriesOnly) {
    this.excluded = excluded;
    this.included = included;
    this.directoriesOnly = directoriesOnly;
  }

  @Override
  public boolean accept(File file) {
    if (directoriesOnly && !file.isDirectory()) {
      return false;
    }
    String name = file.getName();
    return included != null ? included.contains(name) : !excluded.contains(name);
  }
}
