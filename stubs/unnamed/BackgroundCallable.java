// Stand-in for the tiktok account store's background tasks: 16 deletes an account file, 15 ends a batch of them,
// 13 gathers the results of futures that have all succeeded.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BackgroundCallable implements Callable<Object> {
  private final Object target;
  private final int variant;

  public BackgroundCallable(Object target, int variant) {
    this.target = target;
    this.variant = variant;
  }

  @Override
  public Object call() {
    switch (variant) {
      case 16:
        return deleteRecursively((File) target);
      case 13: {
        List<Object> results = new ArrayList<>();
        for (Object future : (List<?>) target) {
          results.add(FutureHelper.await((ListenableFuture<?>) future));
        }
        return results;
      }
      default:
        return null;
    }
  }

  private static boolean deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete() || !file.exists();
  }
}
