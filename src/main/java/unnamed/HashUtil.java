package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

/** Helpers for hash codes, messages, theme colours, streams and read-only collections. */
public class HashUtil {
  /** guess: ends a traced section: closes its keep-alive handle and ends the innermost open span (the one Tracer.start opened). */
  public static void endKeepAlive(KeepAliveOutcome outcome) {
    outcome.close();
    Tracer.end();
  }

  /** Applies function to value (ChainedFunction kind 6). */
  public static Object applyFunction(kotlin.jvm.functions.Function1 function, Object value) {
    return function.invoke(value);
  }

  protected HashUtil() {}

  /**
   * Sorts the failure of a call waited on with a timeout, as its callers log it: 0 the call
   * failed (ExecutionException), 1 the wait was interrupted, 2 the call was cancelled, 3 the wait
   * timed out, 4 anything else.
   */
  public static int classify(Exception e) {
    if (e instanceof java.util.concurrent.ExecutionException) {
      return 0;
    }
    if (e instanceof InterruptedException) {
      return 1;
    }
    if (e instanceof java.util.concurrent.CancellationException) {
      return 2;
    }
    if (e instanceof java.util.concurrent.TimeoutException) {
      return 3;
    }
    return 4;
  }

  // ---- hash codes of value classes ----

  /** The number of a message's enum field; 0 (its unspecified value) when the field is unset. */
  public static int enumNumberOrZero(int number) {
    return number;
  }

  public static int hashBoolean(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int booleanHash(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int hashOf(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int q(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int hash(boolean value) {
    return Boolean.hashCode(value);
  }

  public static int hashCode(boolean value) {
    return Boolean.hashCode(value);
  }

  /** The value's hash code, 0 for null (a boxed boolean or long hashes as the overloads above do). */
  public static int hashOf(Object value) {
    return java.util.Objects.hashCode(value);
  }

  public static int hashOf(long value) {
    return Long.hashCode(value);
  }

  public static int hashLong(long value) {
    return Long.hashCode(value);
  }

  public static int hash(long value) {
    return Long.hashCode(value);
  }

  public static int r(long value) {
    return Long.hashCode(value);
  }

  public static int longHash(long value) {
    return Long.hashCode(value);
  }

  // ---- messages ----

  /** {@code prefix} followed by the value. */
  public static String concat(Object value, String prefix) {
    return prefix + value;
  }

  public static String withPrefix(Object value, String prefix) {
    return prefix + value;
  }

  public static String format(Object value, String prefix) {
    return prefix + value;
  }

  public static String appendInt(int value, String prefix) {
    return prefix + value;
  }

  public static String concatInt(int value, String prefix) {
    return prefix + value;
  }

  public static String formatIntMessage(int value, String prefix) {
    return prefix + value;
  }

  public static String formatUnknownCode(int value, String prefix) {
    return prefix + value;
  }

  /** The label of the n-th active trace in the crash log (CrashTraceReporter), as appendInt. */
  public static String traceLabel(int value, String prefix) {
    return prefix + value;
  }

  public static String formatFieldMessage(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** The parts as one comma-separated string, in iteration order. */
  public static String join(Iterable<?> parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      if (joined.length() > 0) {
        joined.append(',');
      }
      joined.append(part);
    }
    return joined.toString();
  }

  public static String join(Object value, String prefix) {
    return prefix + value;
  }

  /** {@code first} + {@code separator} + {@code second}, in the order that the message reads. */
  public static String concat(Object second, Object first, String separator) {
    return first + separator + second;
  }

  public static String surround(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String wrap(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String wrapValue(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String withPrefixAndSuffix(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** {@code prefix} + value + the closing character, as in {@code UNKNOWN(7)}. */
  public static String formatUnknown(byte closing, Object value, String prefix) {
    return prefix + value + (char) closing;
  }

  public static String wrapWithChar(byte closing, Object value, String prefix) {
    return prefix + value + (char) closing;
  }

  /** {@code prefix} + value + the closing character, as in {@code Watcher(task)}. */
  public static String buildLabel(Object value, byte closing, String prefix) {
    return prefix + value + (char) closing;
  }

  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }

  // ---- theme and resources ----

  /** The colour that the context's theme gives {@code attr}. */
  public static int resolveColor(Context context, int attr) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      throw new IllegalArgumentException("Theme has no attribute " + attr);
    }
    if (value.resourceId != 0) {
      return context.getColor(value.resourceId);
    }
    return value.data;
  }

  public static int resolveThemeColor(Context context, int attr) {
    return resolveColor(context, attr);
  }

  public static int getThemeColor(Context context, int attr) {
    return resolveColor(context, attr);
  }

  public static Drawable loadDrawable(Context context, int resourceId) {
    return context.getDrawable(resourceId);
  }

  /** How many action buttons fit the screen's width. */
  public static int maxActionButtons(Context context) {
    Configuration config = context.getResources().getConfiguration();
    int width = config.screenWidthDp;
    int height = config.screenHeightDp;
    if (config.smallestScreenWidthDp > 600 || width > 600 || (width > 960 && height > 720) || (width > 720 && height > 960)) {
      return 5;
    }
    if (width >= 500 || (width > 640 && height > 480) || (width > 480 && height > 640)) {
      return 4;
    }
    return width >= 360 ? 3 : 2;
  }

  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  // guess: whether alert dialogs take the themed (Material 3) style; the flag's key is in no file, so it
  // is named here and is off unless its system property is set.
  public static boolean isThemedDialogEnabled() {
    return Boolean.getBoolean("themed_dialog_enabled");
  }

  // ---- streams and atomics ----

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      // Closing is best effort.
    }
  }

  /** Copies the whole input to the output; returns the number of bytes copied. */
  public static long copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
    byte[] buffer = new byte[bufferSize];
    long total = 0;
    int n;
    while ((n = in.read(buffer)) >= 0) {
      out.write(buffer, 0, n);
      total += n;
    }
    return total;
  }

  public static <V> boolean compareAndSet(AtomicReference<V> reference, V expected, V update) {
    return reference.compareAndSet(expected, update);
  }

  // ---- read-only collections ----

  private static UnsupportedOperationException readOnly() {
    return new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public static <T> T readOnlyBulkOp() {
    throw readOnly();
  }

  public static <T> T readOnlyElementOp() {
    throw readOnly();
  }

  public static void readOnlyClear() {
    throw readOnly();
  }

  public static <T> T rejectBulkChange() {
    throw readOnly();
  }

  public static <T> T rejectBulk() {
    throw readOnly();
  }

  public static <T> T rejectElementChange() {
    throw readOnly();
  }

  public static <T> T rejectBoolean() {
    throw readOnly();
  }

  public static void rejectClear() {
    throw readOnly();
  }
  // ---- enum numbers ----

  /**
   * Whether a message's enum field holds a number that the enum knows. The app's enums number
   * their constants from 0 up, so a negative number is one no enum of it has.
   */
  public static boolean isKnownNumber(int number) {
    return number >= 0;
  }

  public static boolean isKnownCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownMode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownLevel(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownState(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownType(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKnownValue(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidTransferCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidEventCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidStatusCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidCountCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidExtraCode(int number) {
    return isKnownNumber(number);
  }

  /** A setting override's value type and settings table, as unboxed enum codes (0 for an unknown number). */
  public static int toValueType(int number) {
    return forNumber(number);
  }

  public static int toTableType(int number) {
    return forNumber(number);
  }

  /** Enum checks under their shrunk names (ValueValidator's verifiers): every known number. */
  public static boolean aC(int number) {
    return isKnownNumber(number);
  }

  public static boolean aE(int number) {
    return isKnownNumber(number);
  }

  public static boolean aF(int number) {
    return isKnownNumber(number);
  }

  public static boolean aG(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidFlowCode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isEntryValid(int number) {
    return isKnownNumber(number);
  }

  public static boolean isItemValid(int number) {
    return isKnownNumber(number);
  }

  public static boolean isKindValid(int number) {
    return isKnownNumber(number);
  }

  public static boolean isNameValid(int number) {
    return isKnownNumber(number);
  }

  public static boolean isRecordValid(int number) {
    return isKnownNumber(number);
  }

  /**
   * A user-scope selection number in the unboxed form TransferSummaryFormatter prints: 2 unspecified
   * (number 0), 3 all, 4 none, 5 duration-limited; 0 for an unknown number (1 is UNRECOGNIZED).
   */
  /** A status number as an unboxed enum code (the number plus one; 0 for a negative number). */
  public static int statusForNumber(int number) {
    return MediaFileUtils.toEnumNumber(number);
  }

  public static int scopeSelectionForNumber(int number) {
    return number >= 0 && number <= 3 ? number + 2 : 0;
  }

  /** A session timing's retry and state numbers (BackupTimingMessage) as unboxed enum codes (0 for an unknown number). */
  public static int toRetryCode(int number) {
    return forNumber(number);
  }

  public static int toStateCode(int number) {
    return forNumber(number);
  }

  /** {@link #forNumber} for the kind enum that FeatureFilter verifies. */
  public static int mapKind(int number) {
    return forNumber(number);
  }

  /**
   * An enum field's stored number in the form the quick-start descriptions switch on: number + 2
   * (so 0 gives 2), 1 for UNRECOGNIZED (-1) and 0 for any other negative number.
   */
  public static int decodeSourceNumber(int number) {
    return number >= 0 ? number + 2 : number == -1 ? 1 : 0;
  }

  public static int decodeStateNumber(int number) {
    return decodeSourceNumber(number);
  }

  /**
   * guess: the name of an unboxed error code (number + 1, as {@link #forNumber} gives it) for a log
   * line; the error enum's constant names are in no file, so the number stands for it.
   */
  public static String errorNameOf(int code) {
    return code == 0 ? "UNRECOGNIZED" : "ERROR_" + (code - 1);
  }

  /** The enum constant of a number in the unboxed form the code keeps it in: 0 for none, else number + 1. */
  public static int forNumber(int number) {
    return isKnownNumber(number) ? number + 1 : 0;
  }

  /**
   * The state a fragment's view shows, in the code's unboxed form: 2 visible, 3 gone, 4 invisible
   * (a visible view that is fully transparent counts as invisible).
   */
  public static int visibilityOf(android.view.View view) {
    if (view.getAlpha() == 0f && view.getVisibility() == android.view.View.VISIBLE) {
      return 4;
    }
    switch (view.getVisibility()) {
      case android.view.View.VISIBLE:
        return 2;
      case android.view.View.INVISIBLE:
        return 4;
      case android.view.View.GONE:
        return 3;
      default:
        throw new IllegalArgumentException("Unknown visibility " + view.getVisibility());
    }
  }

  /** Shuts the executor down and waits until its tasks end; an interrupt cancels them and is kept. */
  public static void closeExecutor(java.util.concurrent.ExecutorService executor) {
    boolean terminated = executor.isTerminated();
    if (terminated) {
      return;
    }
    executor.shutdown();
    boolean interrupted = false;
    while (!terminated) {
      try {
        terminated = executor.awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS);
      } catch (InterruptedException e) {
        if (!interrupted) {
          executor.shutdownNow();
          interrupted = true;
        }
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  /** Sets the reference to value if it holds null; whether it did (the atomicfu compare-and-set). */
  public static boolean compareAndSetFromNull(java.util.concurrent.atomic.AtomicReference reference, Object value) {
    return reference.compareAndSet(null, value);
  }

  /** A broken flow invariant's message: prefix, the emitting job, middle, the collecting job, suffix. */
  public static String buildInvariantMessage(Object emissionParent, Object collectParent, String prefix, String middle, String suffix) {
    return prefix + emissionParent + middle + collectParent + suffix;
  }

  /**
   * The export failure of a recording's metadata (RecordFieldMapper kind 1): like the file
   * configs' default failure getter (ContactTypeMapper kind 4), it rejects a null item and
   * reports no failure detail.
   */
  // guess: same as the default export failure getter; no file shows the recording's own
  public static Object mapValue(Object item) {
    item.getClass();
    return null;
  }

  /**
   * Gives the input method the view's hint when the editor info has none (AppCompat's hint helper
   * for an input connection that was made).
   */
  // guess: AppCompatHintHelper.onCreateInputConnection, written from AutoCompleteView, its one caller;
  // the hint is the text view's own (no hint-holding parent layout is in the app)
  public static void applyEditorInfo(android.view.inputmethod.InputConnection connection,
      android.view.inputmethod.EditorInfo editorInfo, android.view.View view) {
    if (connection != null && editorInfo.hintText == null && view instanceof android.widget.TextView) {
      editorInfo.hintText = ((android.widget.TextView) view).getHint();
    }
  }
}
