/*
 * Shared helpers that turn a service Status into task completion, compare possibly-null objects
 * and create a RomanescoApi.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

public final class ResultUtils {
  public static void completeWithStatus(Status status, TaskCompletion<Void> taskCompleter) {
    completeWithResult(status, null, taskCompleter);
  }

  /**
   * A successful status sets result, which may be null; any other status fails the task with a
   * StatusException wrapping it.
   */
  public static <TResult> void completeWithResult(Status status, TResult result, TaskCompletion<TResult> taskCompleter) {
    if (status.d()) {
      taskCompleter.setResult(result);
      return;
    }
    taskCompleter.setException(new ApiException(status));
  }

  /**
   * Example: two nulls give true, null and "a" give false, and two distinct but equal strings give
   * true.
   */
  public static boolean objectsEqual(Object first, Object second) {
    if (first != second) {
      return first != null && first.equals(second);
    }
    return true;
  }

  public static RomanescoApi createRomanescoClient(Context activity) {
    return new RomanescoApi(activity);
  }
}
