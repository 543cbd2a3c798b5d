package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** The collection and result helpers of {@link CollectionUtils2} under the name that some callers use, and a few more. */
public class CoroutineUtils extends CollectionUtils2 {
  protected CoroutineUtils() {}

  public static int Y(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static int D(int expectedSize) {
    return mapCapacity(expectedSize);
  }

  public static void W() {
    throwCountOverflow();
  }

  /** getOrNull: the element at index, or null when the list is shorter. */
  public static <T> T am(List<? extends T> items, int index) {
    return index >= 0 && index < items.size() ? items.get(index) : null;
  }

  public static <T> List<List<T>> as(Iterable<? extends T> items, int size) {
    return chunked(items, size);
  }

  public static <T> List<T> distinctList(Iterable<? extends T> items) {
    return distinct(items);
  }

  /** The items as a collection: a collection as it is, any other iterable copied into a list. */
  public static <T> java.util.Collection<T> convertToListIfNotCollection(Iterable<T> items) {
    return items instanceof java.util.Collection ? (java.util.Collection<T>) items : toList(items);
  }

  /** The last element of a non-empty list. */
  public static <T> T last(List<? extends T> items) {
    if (items.isEmpty()) {
      throw new java.util.NoSuchElementException("List is empty.");
    }
    return items.get(items.size() - 1);
  }

  public static byte[] readBytes(InputStream in) throws IOException {
    return in.readAllBytes();
  }
}
