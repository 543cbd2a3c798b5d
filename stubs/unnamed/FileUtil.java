// Stand-in for kotlin-stdlib's File.toComponents() (internal there) and FilePathComponents.normalize()
// (private there), the steps of File.toRelativeString that the app's inlined copy calls.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileUtil {
  private FileUtil() {}

  /** Splits the path into its root ("/" for an absolute path, else empty) and its name segments. */
  public static PathComponents toComponents(File file) {
    String path = file.getPath();
    int rootLength = path.indexOf(File.separatorChar) == 0 ? 1 : 0;
    String subPath = path.substring(rootLength);
    List<File> segments = new ArrayList<>();
    if (!subPath.isEmpty()) {
      for (String name : subPath.split(java.util.regex.Pattern.quote(File.separator), -1)) {
        segments.add(new File(name));
      }
    }
    return new PathComponents(new File(path.substring(0, rootLength)), segments);
  }

  /** Drops "." segments and lets each ".." remove the segment before it, when there is one to remove. */
  public static PathComponents normalize(PathComponents components) {
    List<File> list = new ArrayList<>(components.segments.size());
    for (File segment : components.segments) {
      String name = segment.getName();
      if (name.equals(".")) {
        continue;
      }
      if (name.equals("..") && !list.isEmpty() && !list.get(list.size() - 1).getName().equals("..")) {
        list.remove(list.size() - 1);
      } else {
        list.add(segment);
      }
    }
    return new PathComponents(components.root, list);
  }
}
