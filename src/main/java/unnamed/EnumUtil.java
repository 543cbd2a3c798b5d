package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

/** Helpers for enums, comparisons and streams. */
public final class EnumUtil {
  private EnumUtil() {}

  /** Compares a and b by each selector's value in turn (nulls first), as Kotlin's compareValuesBy does. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static int compareBy(Object a, Object b, kotlin.jvm.functions.Function1[] selectors) {
    for (kotlin.jvm.functions.Function1 selector : selectors) {
      Comparable x = (Comparable) selector.invoke(a);
      Comparable y = (Comparable) selector.invoke(b);
      int diff = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
      if (diff != 0) {
        return diff;
      }
    }
    return 0;
  }

  /** guess: the lower of the current state and the requested one (the current one when it is null: the requested one). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Comparable merge(Comparable current, Comparable requested) {
    if (current == null) {
      return requested;
    }
    return current.compareTo(requested) <= 0 ? current : requested;
  }

  /** The enum's constants as a read-only list; the enums keep it as their entries. */
  public static <E extends Enum<E>> FlavorEntries<E> enumEntries(E[] values) {
    return new FlavorEntries<>(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> entriesOf(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> register(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> registerValues(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> registerAll(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> l(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> checkValues(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> validate(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> validateValues(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> initEntries(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> checkEntries(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> ensureInitialized(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> checkAll(E[] values) {
    return enumEntries(values);
  }

  public static <E extends Enum<E>> FlavorEntries<E> toLookup(E[] values) {
    return enumEntries(values);
  }

  /** Compares two values; null comes first. */
  @SuppressWarnings("unchecked")
  public static int compareValues(Comparable a, Comparable b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }
    return a.compareTo(b);
  }

  public static int compareText(Comparable a, Comparable b) {
    return compareValues(a, b);
  }

  /** Copies the whole input to the output; returns the number of bytes copied. */
  public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
    return HashUtil.copy(in, out, bufferSize);
  }

  public static byte[] readBytes(InputStream in) throws IOException {
    return in.readAllBytes();
  }

  /** The continuation that resumes through its context's dispatcher. */
  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
  }
}
