// Stand-in for kotlin-stdlib's kotlin.io.TerminateException (not public there): thrown to stop a file
// tree copy when the error handler answers OnErrorAction.TERMINATE.
package unnamed;

import java.io.File;
import kotlin.io.FileSystemException;

public final class TerminateException extends FileSystemException {
  public TerminateException(File file) {
    super(file, null, null);
  }
}
