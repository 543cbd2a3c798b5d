/*
 * Turns files under one base directory into FileEntry records through invoke, which accepts an Object
 * that must be a File.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RelativeFileMapper extends Lambda implements Function1 {
  final File baseDir;

  public RelativeFileMapper(File baseDir) {
    super(1);
    this.baseDir = baseDir;
  }

  // maps a file to its path relative to the base directory and its size
  @Override
  public final Object invoke(Object o) {
    File file = (File) o;
    // For base /data/b and a 2048-byte file /data/b/x/y.db this gives "x/y.db" and "2048"; a file
    // outside the base gets ".." segments, and a non-File argument throws ClassCastException at
    // the cast.
    return new FileEntry(baseDir.toPath().relativize(file.toPath()).toString(), String.valueOf(file.length()));
  }
}
