package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Helpers for lists, sets, maps and coroutine results that many classes call. Results of
 * suspended calls are kotlin.Result values: a failure is the stdlib's own failure object.
 */
public class CollectionUtils2 {
  protected CollectionUtils2() {}

  /** A flag's list of strings, read from its bytes. */
  public static AppContext fromBytes(byte[] bytes) {
    return GeneratedMessageLite.parseFrom(AppContext.INSTANCE, bytes);
  }

  // ---- coroutine results ----

  /** Rethrows the exception held by a failed result. */
  public static void throwOnFailure(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static void bK(Object result) {
    throwOnFailure(result);
  }

  public static void checkFailure(Object result) {
    throwOnFailure(result);
  }

  /** The failed result that holds {@code exception}. */
  public static Object createFailure(Throwable exception) {
    return kotlin.ResultKt.createFailure(exception);
  }

  public static Object asFailure(Throwable exception) {
    return createFailure(exception);
  }

  public static Object toFailure(Throwable exception) {
    return createFailure(exception);
  }

  public static Object failure(Throwable exception) {
    return createFailure(exception);
  }

  public static Object ignoreFailure(Throwable exception) {
    return createFailure(exception);
  }

  public static void throwCountOverflow() {
    throw new ArithmeticException("Count overflow has happened.");
  }

  public static void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  // ---- sizes ----

  /** The collection's size, or {@code fallback} for an iterable of unknown size. */
  public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
    return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
  }

  public static int sizeOrDefault(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static int capacityFor(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static int sizeHint(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static int cappedSize(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static int limit(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  /** A hash map capacity that holds {@code expectedSize} entries without growing. */
  public static int mapCapacity(int expectedSize) {
    if (expectedSize < 0) {
      return expectedSize;
    }
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    if (expectedSize < (1 << 30)) {
      return (int) (expectedSize / 0.75f + 1.0f);
    }
    return Integer.MAX_VALUE;
  }

  public static int capacityFor(int expectedSize) {
    return mapCapacity(expectedSize);
  }

  public static int mapSize(int expectedSize) {
    return mapCapacity(expectedSize);
  }

  public static int checkCapacity(int expectedSize) {
    return mapCapacity(expectedSize);
  }

  // ---- making collections ----

  @SafeVarargs
  public static <T> List<T> listOf(T... items) {
    return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
  }

  public static List asList(Object... items) {
    return Arrays.asList(items);
  }

  @SafeVarargs
  public static <T> List<T> listOfArray(T... items) {
    return Arrays.asList(items);
  }

  @SafeVarargs
  public static <T> Collection<T> collectionOf(T... items) {
    return Arrays.asList(items);
  }

  public static <T> List<T> singletonList(T item) {
    return Collections.singletonList(item);
  }

  public static <T> List<T> singletonListOf(T item) {
    return Collections.singletonList(item);
  }

  public static <T> List<T> singleList(T item) {
    return Collections.singletonList(item);
  }

  public static <T> List<T> singleton(T item) {
    return Collections.singletonList(item);
  }

  public static <T> List<T> wrapSingle(T item) {
    return Collections.singletonList(item);
  }

  public static <T> List<T> wrapResult(T item) {
    return Collections.singletonList(item);
  }

  /** The non-null items, in order. */
  @SafeVarargs
  public static <T> List<T> listOfNotNull(T... items) {
    List<T> out = new ArrayList<>();
    for (T item : items) {
      if (item != null) {
        out.add(item);
      }
    }
    return out;
  }

  /** kotlin's mutableListOf(vararg): a new ArrayList of the items. */
  @SafeVarargs
  public static <T> List<T> mutableListOf(T... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  public static <T> List<T> listOfNotNull(T item) {
    return item == null ? Collections.emptyList() : Collections.singletonList(item);
  }

  @SafeVarargs
  public static <T> Set<T> setOf(T... items) {
    return new LinkedHashSet<>(Arrays.asList(items));
  }

  public static <T> Set<T> singletonSetOf(T item) {
    return Collections.singleton(item);
  }

  public static <T> Set<T> singletonSet(T item) {
    return Collections.singleton(item);
  }

  /** A map of the pairs, in order; a later pair replaces an earlier one with the same key. */
  public static Map mapOf(Object... pairs) {
    Map<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
    for (Object pair : pairs) {
      if (pair instanceof Pair2) {
        map.put(((Pair2<?, ?>) pair).first, ((Pair2<?, ?>) pair).second);
      } else {
        kotlin.Pair<?, ?> p = (kotlin.Pair<?, ?>) pair;
        map.put(p.getFirst(), p.getSecond());
      }
    }
    return map;
  }

  public static Map G(Object... pairs) {
    return mapOf(pairs);
  }

  // ---- copies ----

  public static <T> List<T> toList(Iterable<? extends T> items) {
    List<T> out = new ArrayList<>();
    for (T item : items) {
      out.add(item);
    }
    return out;
  }

  public static <T> List<T> toList(T[] items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  public static <T> List<T> copyList(Iterable<? extends T> items) {
    return toList(items);
  }

  public static <T> List<T> copyOf(Iterable<? extends T> items) {
    return toList(items);
  }

  public static <T> List<T> unmodifiableCopy(Iterable<? extends T> items) {
    return Collections.unmodifiableList(toList(items));
  }

  public static <T> Set<T> toSet(Iterable<? extends T> items) {
    Set<T> out = new LinkedHashSet<>();
    for (T item : items) {
      out.add(item);
    }
    return out;
  }

  public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
    return toSet(items);
  }

  public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
    HashSet<T> out = new HashSet<>();
    for (T item : items) {
      out.add(item);
    }
    return out;
  }

  public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
    return new LinkedHashMap<>(map);
  }

  public static <K, V> Map<K, V> mutableCopyOf(Map<? extends K, ? extends V> map) {
    return new LinkedHashMap<>(map);
  }

  /** A map of the pairs, in order. */
  public static Map toMap(Iterable<?> pairs) {
    Map<Object, Object> map = new LinkedHashMap<>();
    for (Object pair : pairs) {
      if (pair instanceof Pair2) {
        map.put(((Pair2<?, ?>) pair).first, ((Pair2<?, ?>) pair).second);
      } else {
        kotlin.Pair<?, ?> p = (kotlin.Pair<?, ?>) pair;
        map.put(p.getFirst(), p.getSecond());
      }
    }
    return map;
  }

  public static Map toMap(Object[] pairs) {
    return toMap(Arrays.asList(pairs));
  }

  /** Adds what the iterator has left to the collection; true when the collection changed. */
  public static <T> boolean addAll(Collection<? super T> target, Iterator<? extends T> items) {
    boolean changed = false;
    while (items.hasNext()) {
      changed |= target.add(items.next());
    }
    return changed;
  }

  public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
    if (items instanceof Collection) {
      return target.addAll((Collection<? extends T>) items);
    }
    boolean changed = false;
    for (T item : items) {
      changed |= target.add(item);
    }
    return changed;
  }

  public static <T> boolean addAllTo(Collection<? super T> target, Iterable<? extends T> items) {
    return addAll(target, items);
  }

  // ---- reading ----

  public static <T> T first(Iterable<T> items) {
    Iterator<T> it = items.iterator();
    if (!it.hasNext()) {
      throw new NoSuchElementException("Collection is empty.");
    }
    return it.next();
  }

  public static <T> T firstOrNull(Iterable<T> items) {
    Iterator<T> it = items.iterator();
    return it.hasNext() ? it.next() : null;
  }

  public static <T> T firstOrNull(T[] items) {
    return items.length == 0 ? null : items[0];
  }

  public static <T> T firstElementOrNull(Iterable<T> items) {
    return firstOrNull(items);
  }

  public static <T> T singleOrNull(Iterable<T> items) {
    Iterator<T> it = items.iterator();
    if (!it.hasNext()) {
      return null;
    }
    T item = it.next();
    return it.hasNext() ? null : item;
  }

  public static <T> T getOrNull(List<T> items, int index) {
    return index >= 0 && index < items.size() ? items.get(index) : null;
  }

  public static int getLastIndex(List<?> items) {
    return items.size() - 1;
  }

  public static int lastIndex(List<?> items) {
    return items.size() - 1;
  }

  /** The value for {@code key}; a missing key is an error. */
  public static <K, V> V getValue(Map<K, V> map, K key) {
    V value = map.get(key);
    if (value == null && !map.containsKey(key)) {
      throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }
    return value;
  }

  public static boolean contains(Iterable<?> items, Object item) {
    if (items instanceof Collection) {
      return ((Collection<?>) items).contains(item);
    }
    return indexOf(items, item) >= 0;
  }

  /** The array's values, boxed, in order (as Kotlin's IntArray.asIterable). */
  public static Iterable<Integer> asIterable(int[] items) {
    List<Integer> values = new ArrayList<>(items.length);
    for (int item : items) {
      values.add(item);
    }
    return values;
  }

  public static boolean contains(int[] items, int item) {
    for (int each : items) {
      if (each == item) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsType(Iterable<?> items, Object item) {
    return contains(items, item);
  }

  public static boolean aK(Iterable<?> items, Object item) {
    return contains(items, item);
  }

  public static int indexOf(Iterable<?> items, Object item) {
    int i = 0;
    for (Object each : items) {
      if (java.util.Objects.equals(each, item)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  public static long sumOf(Iterable<? extends Number> values) {
    long sum = 0;
    for (Number value : values) {
      sum += value.longValue();
    }
    return sum;
  }

  public static int sumValues(Iterable<? extends Number> values) {
    int sum = 0;
    for (Number value : values) {
      sum += value.intValue();
    }
    return sum;
  }

  // ---- combining ----

  /** The items of both, in order: a set when {@code a} is a set, else a list. */
  @SuppressWarnings("unchecked")
  public static <R extends Collection> R plus(Iterable a, Iterable b) {
    Collection out = a instanceof Set ? new LinkedHashSet() : new ArrayList();
    addAll(out, a);
    addAll(out, b);
    return (R) out;
  }

  /** The entries of both; those of {@code b} replace those of {@code a} with the same key. */
  public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> a, Map<? extends K, ? extends V> b) {
    Map<K, V> out = new LinkedHashMap<>(a);
    out.putAll(b);
    return out;
  }

  /** The items of {@code a} and then one enum constant, as a new list. */
  @SuppressWarnings("unchecked")
  public static <T> List<T> plus(Collection<? extends T> a, Enum<?> element) {
    List<T> out = new ArrayList<>(a);
    out.add((T) element);
    return out;
  }

  public static <T> List<T> plusList(Collection<? extends T> a, Iterable<? extends T> b) {
    List<T> out = new ArrayList<>(a);
    addAll(out, b);
    return out;
  }

  public static <T> List<T> concatenate(Collection<? extends T> a, Iterable<? extends T> b) {
    return plusList(a, b);
  }

  /** The items of {@code a} that are not in {@code b}, in order. */
  public static <T> Set<T> minus(Set<? extends T> a, Iterable<?> b) {
    Set<T> out = new LinkedHashSet<>(a);
    for (Object item : b) {
      out.remove(item);
    }
    return out;
  }

  /** The consent location statuses' codes in order (a shrunk int enum's values()): 1, 2 and 3. */
  public static int[] consentLocationStatuses() {
    return new int[] {1, 2, 3};
  }

  /** The items of a list that {@code done} does not hold, in list order: the ones still to handle. */
  public static <T> List<T> filterPending(Iterable<? extends T> items, Collection<?> done) {
    List<T> out = new ArrayList<>();
    for (T item : items) {
      if (!done.contains(item)) {
        out.add(item);
      }
    }
    return out;
  }

  public static <T> Set<T> intersect(Iterable<? extends T> a, Iterable<?> b) {
    Set<T> out = toSet(a);
    out.retainAll(toSet(b));
    return out;
  }

  public static <T> List<T> distinct(Iterable<? extends T> items) {
    return new ArrayList<>(toSet(items));
  }

  public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
    List<T> out = new ArrayList<>();
    for (Iterable<? extends T> list : lists) {
      addAll(out, list);
    }
    return out;
  }

  /** The non-null items, in order. */
  public static <T> List<T> compact(Iterable<? extends T> items) {
    List<T> out = new ArrayList<>();
    for (T item : items) {
      if (item != null) {
        out.add(item);
      }
    }
    return out;
  }

  public static <T> List<T> take(Iterable<? extends T> items, int n) {
    if (n < 0) {
      throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
    }
    List<T> out = new ArrayList<>();
    for (T item : items) {
      if (out.size() == n) {
        break;
      }
      out.add(item);
    }
    return out;
  }

  public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
    return take(items, n);
  }

  public static <T> List<T> drop(Iterable<? extends T> items, int n) {
    if (n < 0) {
      throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
    }
    List<T> out = new ArrayList<>();
    int i = 0;
    for (T item : items) {
      if (i++ >= n) {
        out.add(item);
      }
    }
    return out;
  }

  /** The items in lists of {@code size}; the last list may be shorter. */
  public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
    if (size <= 0) {
      throw new IllegalArgumentException("size " + size + " must be greater than zero.");
    }
    List<List<T>> out = new ArrayList<>();
    List<T> chunk = new ArrayList<>(size);
    for (T item : items) {
      chunk.add(item);
      if (chunk.size() == size) {
        out.add(chunk);
        chunk = new ArrayList<>(size);
      }
    }
    if (!chunk.isEmpty()) {
      out.add(chunk);
    }
    return out;
  }

  public static <T> List<List<T>> partition(Iterable<? extends T> items, int size) {
    return chunked(items, size);
  }

  public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
    List<T> out = toList(items);
    out.sort(comparator);
    return out;
  }

  /** The items in their natural order, as a new list. */
  @SuppressWarnings("unchecked")
  public static <T> List<T> az(Iterable<? extends T> items) {
    List<T> out = toList(items);
    out.sort((Comparator<? super T>) Comparator.naturalOrder());
    return out;
  }

  public static <T> void sortWith(List<T> items, Comparator<? super T> comparator) {
    if (items.size() > 1) {
      items.sort(comparator);
    }
  }

  /** Sorts an array in place by the comparator (Kotlin's Array.sortWith). */
  public static <T> void sortWith(T[] items, Comparator<? super T> comparator) {
    if (items.length > 1) {
      java.util.Arrays.sort(items, comparator);
    }
  }

  public static byte[] copyOfRange(byte[] bytes, int from, int to) {
    if (to > bytes.length) {
      throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
    }
    return Arrays.copyOfRange(bytes, from, to);
  }

  public static byte[] copyRange(byte[] bytes, int from, int to) {
    return copyOfRange(bytes, from, to);
  }

  // ---- text ----

  /**
   * Joins the items into text. {@code defaults} says which arguments take their default: bit 1
   * the separator ({@code ", "}), 2 the prefix, 4 the postfix, 32 the transform. The transform is
   * a kotlin Function1 or a java.util.function.Function.
   */
  public static String joinToString(
      Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
    if ((defaults & 1) != 0) {
      separator = ", ";
    }
    if ((defaults & 2) != 0) {
      prefix = "";
    }
    if ((defaults & 4) != 0) {
      postfix = "";
    }
    if ((defaults & 32) != 0) {
      transform = null;
    }
    StringBuilder out = new StringBuilder(prefix);
    int i = 0;
    for (Object item : items) {
      if (i++ > 0) {
        out.append(separator);
      }
      Object shown = item;
      if (transform instanceof Function1) {
        shown = ((Function1) transform).invoke(item);
      } else if (transform instanceof java.util.function.Function) {
        shown = ((java.util.function.Function) transform).apply(item);
      }
      out.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
    }
    return out.append(postfix).toString();
  }

  public static String join(
      Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
    return joinToString(items, separator, prefix, postfix, transform, defaults);
  }

  public static String join(
      Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
    return joinToString(Arrays.asList(items), separator, prefix, postfix, transform, defaults);
  }

  public static String joinArrayToString(
      Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
    return joinToString(Arrays.asList(items), separator, prefix, postfix, transform, defaults);
  }
  // ---- enum numbers ----

  /**
   * The number that a message stores for an enum constant held in the code's unboxed form
   * (0 for none, else number + 1; see {@link HashUtil#forNumber}). None has no number.
   */
  public static int numberOf(int unboxed) {
    if (unboxed == 0) {
      throw new NullPointerException("An enum field cannot be set to null");
    }
    return unboxed - 1;
  }

  public static int toCodeNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toLevelNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toResultNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toEnumNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toEnumOrdinal(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toEnumValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toKindNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toReasonNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toTypeNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toDeviceTypeNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int enumNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int errorReasonNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int errorTypeNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toProtoValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int codeOf(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toCode(int unboxed) {
    return numberOf(unboxed);
  }

  public static int wrapNumber(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toStateValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toUsbStateValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toWifiStateValue(int unboxed) {
    return numberOf(unboxed);
  }

  public static int toEnumKind(int unboxed) {
    return numberOf(unboxed);
  }

  public static int fromCode(int unboxed) {
    return numberOf(unboxed);
  }

  public static int fromIndex(int unboxed) {
    return numberOf(unboxed);
  }

  public static int fromOrdinal(int unboxed) {
    return numberOf(unboxed);
  }

  public static int j(int number) {
    return HashUtil.forNumber(number);
  }

  public static int collectionCodeOf(int number) {
    return HashUtil.forNumber(number);
  }

  /** The iterable as a lazy Kotlin sequence (CollectionsKt.asSequence). */
  public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.asSequence((Iterable<T>) items);
  }
}
