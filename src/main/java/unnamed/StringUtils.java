package unnamed;

import java.nio.file.Path;

/** The string helpers of {@link StringUtils2} under the name that some callers use, and a few more. */
public class StringUtils extends StringUtils2 {
  /** Read by callers only to load this class first. */
  public static int sentinel = 0;

  protected StringUtils() {}

  public static boolean isNullOrEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }

  public static int f(int value, int minimum) {
    return Math.max(value, minimum);
  }

  /** {@link #f} under the names that the map-capacity callers use. */
  public static int atLeast(int value, int minimum) {
    return f(value, minimum);
  }

  public static int coerceAtLeast(int value, int minimum) {
    return f(value, minimum);
  }

  public static int min(int a, int b) {
    return Math.min(a, b);
  }

  public static int lastIndexOfChar(String text, char c) {
    return text.lastIndexOf(c);
  }

  public static String substringAfterLast(String text, char delimiter, String missing) {
    int i = text.lastIndexOf(delimiter);
    return i < 0 ? missing : text.substring(i + 1);
  }

  public static CharSequence substring(CharSequence text, int start, int end) {
    return text.subSequence(start, end);
  }

  public static String trimIndent(String text) {
    return trimText(text);
  }

  public static boolean isSamePath(Path a, Path b) {
    return a.equals(b);
  }

  /**
   * scope.future { block } (kotlinx-coroutines-guava) whose outcome a ResultFuture holds: the
   * block starts in the scope at once; its value or failure completes the future.
   */
  public static ResultFuture launchCoroutine(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
    ResultFuture result = new ResultFuture();
    kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    deferred.invokeOnCompletion(cause -> {
      if (cause != null) {
        result.setException(cause);
      } else {
        result.set(deferred.getCompleted());
      }
      return kotlin.Unit.INSTANCE;
    });
    return result;
  }
}
