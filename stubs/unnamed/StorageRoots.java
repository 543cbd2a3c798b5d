// Stand-in for tiktok's storage roots: the directories under which per-account files are kept.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface StorageRoots {
  Roots roots();

  /** The root directories, in order. */
  final class Roots {
    private final List<File> directories;

    public Roots(List<File> directories) {
      this.directories = new ArrayList<>(directories);
    }

    public Iterator<File> fileIterator() {
      return directories.iterator();
    }
  }
}
