// Stand-in for kotlin-stdlib's onFail lambda inside File.copyRecursively (not public there): hands a directory
// that cannot be read to the copy's onError, and stops the walk with TerminateException when onError answers TERMINATE.
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

public final class WalkFailureHandler implements Function2<File, IOException, Unit> {
  private final Function2<File, IOException, ?> onError;

  public WalkFailureHandler(Function2 onError) {
    this.onError = onError;
  }

  @Override
  public Unit invoke(File file, IOException error) {
    if (onError.invoke(file, error) == OnErrorAction.TERMINATE) {
      WalkFailureHandler.<RuntimeException>rethrow(new TerminateException(file));
    }
    return Unit.INSTANCE;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
