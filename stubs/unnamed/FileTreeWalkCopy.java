// Stand-in for kotlin-stdlib's FileTreeWalk in the form the app's copy has it (no onLeave or maxDepth,
// the walk direction as an int: 1 top-down, 2 bottom-up): the walk itself is kotlin.io's.
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class FileTreeWalkCopy implements Sequence<File> {
  public final File a;
  public final int d;
  public final Function1 onEnter;
  public final Function2 c;

  public FileTreeWalkCopy(File start, int direction, Function1 onEnter, Function2 onFail) {
    this.a = start;
    this.d = direction;
    this.onEnter = onEnter;
    this.c = onFail;
  }

  /** onFail: the handler for a directory that cannot be read. */
  public FileTreeWalkCopy b(Function2 onFail) {
    return new FileTreeWalkCopy(a, d, onEnter, onFail);
  }

  @Override
  public Iterator<File> iterator() {
    FileTreeWalk walk =
        FilesKt.walk(a, d == 2 ? FileWalkDirection.BOTTOM_UP : FileWalkDirection.TOP_DOWN);
    if (onEnter != null) {
      walk = walk.onEnter(onEnter);
    }
    if (c != null) {
      walk = walk.onFail(c);
    }
    return walk.iterator();
  }
}
