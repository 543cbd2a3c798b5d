// Stand-in for kotlin-stdlib's kotlin.io.FilePathComponents (internal there): a path split into its
// root and its name segments, as File.toRelativeString compares them.
package unnamed;

import java.io.File;
import java.util.List;

public final class PathComponents {
  public final File root;
  public final List<File> segments;

  public PathComponents(File root, List<File> segments) {
    this.root = root;
    this.segments = segments;
  }

  /** The number of name segments. */
  public int size() {
    return segments.size();
  }
}
