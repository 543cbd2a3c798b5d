// Stand-in for kotlin-stdlib's default onError of File.copyRecursively (not public there): rethrows the error.
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

public final class FileCopyDefaults {
  /** Answers every copy error by throwing it unchanged, so the copy stops with that exception. */
  public static final Function2<File, IOException, OnErrorAction> ON_ERROR =
      (file, error) -> FileCopyDefaults.<RuntimeException>rethrow(error);

  private FileCopyDefaults() {}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> OnErrorAction rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
