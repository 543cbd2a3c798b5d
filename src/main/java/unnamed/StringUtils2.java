package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.UninitializedPropertyAccessException;

/** Helpers for strings, equality, numbers and late-set fields that many classes call. */
public class StringUtils2 {
  protected StringUtils2() {}

  // guess: a static int of the merged class that TaskDispatcher kind 14 reads and does not use.
  public static int seed;

  // guess: the merged helpers MultiTransportTargetManagerV2 calls when its transfer starts and
  // ends: the launcher-restore-start receiver's stub, on for the transfer (as CloudRestoreFlowActivity
  // turns it on) and off after it.
  public static void enableReceiver(android.content.Context context) {
    com.google.android.apps.pixelmigrate.component.LauncherRestoreStartReceiver.enableStub(context);
  }

  public static void disableReceiver(android.content.Context context) {
    com.google.android.apps.pixelmigrate.component.LauncherRestoreStartReceiver.disableStub(context);
  }

  // ---- equality ----

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean b(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean safeEquals(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean objectsEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean isEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equals(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equalsString(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equalsValue(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equalsName(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equalsText(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean sameAs(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean listEquals(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean matchesLiteral(Object a, Object b) {
    return Objects.equals(a, b);
  }

  /** Whether two strings are equal, ignoring case when asked; two nulls are equal. */
  public static boolean equals(String a, String b, boolean ignoreCase) {
    if (a == null || b == null) {
      return a == b;
    }
    return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
  }

  public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  public static boolean equalsText(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  public static boolean textEquals(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  public static boolean matches(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  public static boolean u(String a, String b, boolean ignoreCase) {
    return equals(a, b, ignoreCase);
  }

  // ---- late-set fields and null checks ----

  /** Throws for a late-set field that is read before it was set. */
  public static void throwUninitialized(String name) {
    throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
  }

  public static void throwUninitializedPropertyAccessException(String name) {
    throwUninitialized(name);
  }

  public static void throwUninitializedProperty(String name) {
    throwUninitialized(name);
  }

  public static void throwNotInitialized(String name) {
    throwUninitialized(name);
  }

  public static void throwMissingField(String name) {
    throwUninitialized(name);
  }

  public static void fail(String name) {
    throwUninitialized(name);
  }

  public static void failNull(String name) {
    throwUninitialized(name);
  }

  public static void reportMissing(String name) {
    throwUninitialized(name);
  }

  public static void reportMissingField(String name) {
    throwUninitialized(name);
  }

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  public static void checkNotNullParameter(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void assertOnExecutor(Executor executor) {
    ThreadChecks.checkOnExecutor(executor);
  }

  // ---- numbers ----

  public static int coerceAtLeast(int value, int minimum) {
    return Math.max(value, minimum);
  }

  public static int capacityFor(int value, int minimum) {
    return Math.max(value, minimum);
  }

  public static int mapCapacity(int value, int minimum) {
    return Math.max(value, minimum);
  }

  public static long atLeast(long value, long minimum) {
    return Math.max(value, minimum);
  }

  public static double clamp(double value, double minimum, double maximum) {
    if (minimum > maximum) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    }
    return value < minimum ? minimum : Math.min(value, maximum);
  }

  public static double d(double value, double minimum, double maximum) {
    return clamp(value, minimum, maximum);
  }

  public static int roundToInt(float value) {
    if (Float.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return Math.round(value);
  }

  public static long o(double value) {
    if (Double.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return Math.round(value);
  }

  public static Integer toIntOrNull(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    try {
      return Integer.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static Integer parseIntOrNull(String text) {
    return toIntOrNull(text);
  }

  // ---- strings ----

  public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
    return indexOf(text, part, 0, ignoreCase) >= 0;
  }

  public static boolean contains(CharSequence text, CharSequence part) {
    return contains(text, part, false);
  }

  public static boolean contains(CharSequence text, char c) {
    return text.toString().indexOf(c) >= 0;
  }

  public static boolean containsChar(CharSequence text, char c) {
    return contains(text, c);
  }

  public static int indexOf(CharSequence text, CharSequence part, int from, boolean ignoreCase) {
    String t = text.toString();
    String p = part.toString();
    if (!ignoreCase) {
      return t.indexOf(p, from);
    }
    for (int i = Math.max(from, 0); i + p.length() <= t.length(); i++) {
      if (t.regionMatches(true, i, p, 0, p.length())) {
        return i;
      }
    }
    return -1;
  }

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }

  public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
    return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
  }

  public static boolean isBlank(CharSequence text) {
    return text.chars().allMatch(Character::isWhitespace);
  }

  /** The indent of a nested list: two spaces per level, none at the top level. */
  public static String indent(int level) {
    return "  ".repeat(Math.max(level, 0));
  }

  /** The text without whitespace at either end. */
  public static CharSequence trim(CharSequence text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }

  public static String trimChar(String text, char c) {
    int start = 0;
    int end = text.length();
    while (start < end && text.charAt(start) == c) {
      start++;
    }
    while (end > start && text.charAt(end - 1) == c) {
      end--;
    }
    return text.substring(start, end);
  }

  /** The text without any of the given characters at either end. */
  public static String trimDelimiter(String text, String chars) {
    int start = 0;
    int end = text.length();
    while (start < end && chars.indexOf(text.charAt(start)) >= 0) {
      start++;
    }
    while (end > start && chars.indexOf(text.charAt(end - 1)) >= 0) {
      end--;
    }
    return text.substring(start, end);
  }

  public static String trimSeparator(String text, String chars) {
    return trimDelimiter(text, chars);
  }

  /** Drops the common indent of the lines and the blank first and last lines. */
  public static String trimText(String text) {
    return kotlin.text.StringsKt.trimIndent(text);
  }

  /** Drops each line's blanks up to and including the margin mark {@code |}. */
  public static String trimMargin(String text) {
    return kotlin.text.StringsKt.trimMargin(text, "|");
  }

  // guess: the name and its one caller (a file entry's path with "/") say a path made to end
  // with the separator
  /** The text ending with separator: added when it does not already end with it. */
  public static String withSeparator(String text, String separator) {
    return text.endsWith(separator) ? text : text + separator;
  }

  public static String removePrefix(String text, String prefix) {
    return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
  }

  public static String replacePrefix(String text, String prefix, String replacement) {
    return text.startsWith(prefix) ? replacement + text.substring(prefix.length()) : text;
  }

  public static String replace(String text, String oldValue, String newValue) {
    return text.replace(oldValue, newValue);
  }

  public static String substringAfter(String text, String delimiter, String missing) {
    int i = text.indexOf(delimiter);
    return i < 0 ? missing : text.substring(i + delimiter.length());
  }

  public static String substringBefore(String text, String delimiter, String missing) {
    int i = text.indexOf(delimiter);
    return i < 0 ? missing : text.substring(0, i);
  }

  public static String substringAfterLast(String text, String delimiter) {
    int i = text.lastIndexOf(delimiter);
    return i < 0 ? text : text.substring(i + delimiter.length());
  }

  public static String lastSegment(String text, char delimiter, String missing) {
    int i = text.lastIndexOf(delimiter);
    return i < 0 ? missing : text.substring(i + 1);
  }

  /** Splits at each of the delimiters; a limit above zero caps the number of parts. */
  public static List<String> split(CharSequence text, String[] delimiters, int limit) {
    String s = text.toString();
    List<String> parts = new ArrayList<>();
    int start = 0;
    while (limit <= 0 || parts.size() < limit - 1) {
      int best = -1;
      String found = null;
      for (String d : delimiters) {
        if (d.isEmpty()) {
          continue;
        }
        int i = s.indexOf(d, start);
        if (i >= 0 && (best < 0 || i < best)) {
          best = i;
          found = d;
        }
      }
      if (found == null) {
        break;
      }
      parts.add(s.substring(start, best));
      start = best + found.length();
    }
    parts.add(s.substring(start));
    return parts;
  }

  /** Splits at each of the delimiter characters; a limit above zero caps the number of parts. */
  public static List<String> split(CharSequence text, char[] delimiters, int limit) {
    String[] asStrings = new String[delimiters.length];
    for (int i = 0; i < delimiters.length; i++) {
      asStrings[i] = String.valueOf(delimiters[i]);
    }
    return split(text, asStrings, limit);
  }

  /** "prefix" + first + "middle" + second. */
  public static String formatMessage18(Object first, Object second, String prefix, String middle) {
    return prefix + first + middle + second;
  }

  public static String formatTransitionError18(Object first, Object second, String prefix, String middle) {
    return prefix + first + middle + second;
  }
  /** The indices from start up to, not including, end (Kotlin's until). */
  public static kotlin.ranges.IntRange until(int start, int end) {
    return kotlin.ranges.RangesKt.until(start, end);
  }

  public static kotlin.ranges.IntRange range(int start, int end) {
    return until(start, end);
  }

  /** The first n characters of the text, or all of it when shorter (Kotlin's take). */
  public static String shorten(String text, int n) {
    return text.substring(0, Math.min(n, text.length()));
  }

  /** scope.future { block } of kotlinx-coroutines-guava: a future that completes with block, run in scope. */
  public static ListenableFuture launchFuture(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
    return FutureAwaitKt.future(scope, block);
  }

  /** future.await() of kotlinx-coroutines-guava, under the name the recommended apps task calls it by. */
  public static Object await(PendingResult3 future, kotlin.coroutines.Continuation continuation) {
    return FutureAwaitKt.await((ListenableFuture) future, continuation);
  }

  /** The future as the pending result that trackers and failure reporters take (it is one already). */
  public static PendingResult3 toPendingResult(ListenableFuture future) {
    return future;
  }
}
