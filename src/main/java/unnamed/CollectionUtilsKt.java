package unnamed;

import java.util.List;

/** The collection helpers of {@link CollectionUtils2} under the name that some callers use, and a few more. */
public class CollectionUtilsKt extends CollectionUtils2 {
  protected CollectionUtilsKt() {}

  public static int capacityOf(Iterable<?> items, int fallback) {
    return collectionSizeOrDefault(items, fallback);
  }

  public static <T> T lastOrNull(List<T> items) {
    return items.isEmpty() ? null : items.get(items.size() - 1);
  }

  public static void closeFinally(AutoCloseable resource, Throwable cause) throws Exception {
    IoUtils.closeFinally(resource, cause);
  }
}
