package unnamed;

import java.util.Objects;

/** The helpers of {@link HashUtil} under the name that some callers use, and a few more. */
public class HashUtils extends HashUtil {
  protected HashUtils() {}

  /**
   * A tint mode attribute's number as its PorterDuff mode (AppCompat's DrawableUtils.parseTintMode):
   * 3 src_over, 5 src_in, 9 src_atop, 14 multiply, 15 screen, 16 add; any other number gives
   * defaultMode.
   */
  public static android.graphics.PorterDuff.Mode parseTintMode(int value, android.graphics.PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3: return android.graphics.PorterDuff.Mode.SRC_OVER;
      case 5: return android.graphics.PorterDuff.Mode.SRC_IN;
      case 9: return android.graphics.PorterDuff.Mode.SRC_ATOP;
      case 14: return android.graphics.PorterDuff.Mode.MULTIPLY;
      case 15: return android.graphics.PorterDuff.Mode.SCREEN;
      case 16: return android.graphics.PorterDuff.Mode.ADD;
      default: return defaultMode;
    }
  }

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  /** A Kotlin predicate as a java.util.function.Predicate test: the function's Boolean answer for the value. */
  public static boolean matches(kotlin.jvm.functions.Function1 predicate, Object value) {
    return ((Boolean) predicate.invoke(value)).booleanValue();
  }

  /**
   * An enum held as its number (0 stands for no value) must be present before its number is
   * hashed; a missing one throws NullPointerException, as unboxing a null enum would.
   */
  public static void checkInt(int value) {
    if (value == 0) {
      throw new NullPointerException();
    }
  }

  // Enum-number checks that ErrorCodePredicate calls: known numbers are the non-negative ones.
  public static int flagsCodeOf(int number) {
    return forNumber(number);
  }

  public static int resultCodeOf(int number) {
    return forNumber(number);
  }

  /** An export file's failure state, from its number, in the code's form (the number plus one, 0 unknown). */
  public static int failureStateOf(int number) {
    return forNumber(number);
  }

  public static boolean isValidState(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidCount(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidMode(int number) {
    return isKnownNumber(number);
  }

  public static boolean isValidValue(int number) {
    return isKnownNumber(number);
  }

  /** Gives back the importer's hold on a received file, so it is deleted once no one holds it. */
  public static void releaseSource(AutoCloseable source) throws Exception {
    source.close();
  }

  /** A new, empty, modifiable set. */
  public static <T> java.util.Set<T> createSet() {
    return new java.util.HashSet<>();
  }

  /**
   * A transfer state held in the code's enum form (0 none, 1 unrecognized, else its number + 2),
   * for logs: its number, "UNRECOGNIZED" or "null".
   */
  public static String stateToString(int state) {
    if (state == 0) {
      return "null";
    }
    return state == 1 ? "UNRECOGNIZED" : Integer.toString(state - 2);
  }

  /**
   * A content transfer type from its number in a capability message, in the form that
   * ExportServiceState.isFciTransfer takes (the number plus one, 0 for a negative number).
   */
  public static int transferTypeFromValue(int number) {
    return MediaFileUtils.transferTypeForNumber(number);
  }

  /** A content transfer type (its number plus one) for logs: its number, or "null" for 0. */
  public static String transferTypeToString(int transferType) {
    return transferType == 0 ? "null" : Integer.toString(transferType - 1);
  }

  // Setters of the setup-companion log event's messages (SourceMessage, AppEventDetail, SetupEntryMessage);
  // an enum's code is its number plus one, as MediaFileUtils.setEventType takes it.

  public static void setEventType(int code, MessageBuilder<?> builder) {
    builder.setField("type", 0, code - 1);
  }

  public static void setDetailType(int code, MessageBuilder<?> builder) {
    builder.setField("type", 0, code - 1);
  }

  public static void setPackageName(String packageName, MessageBuilder<?> builder) {
    builder.setField("packageName", 0, packageName);
  }

  public static void setAppName(String appName, MessageBuilder<?> builder) {
    builder.setField("appName", 0, appName);
  }

  public static void addDetail(Object detail, MessageBuilder<?> builder) {
    builder.addField("details", 0, detail);
  }

  public static void setExtension(Object extension, MessageBuilder<?> builder) {
    builder.setField("payload", 0, extension);
  }

  /** An installed app's install-source number in the code's form (the number plus one, 0 unknown). */
  public static int an(int number) {
    return forNumber(number);
  }

  /** A launcher-map setting's event number in the code's form (the number plus one, 0 unknown). */
  public static int ac(int number) {
    return forNumber(number);
  }
}
