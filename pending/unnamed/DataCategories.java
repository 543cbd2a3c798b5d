package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Orders the backup's data categories for the restore choice list. */
public final class DataCategories {
  private DataCategories() {
  }

  /**
   * The categories in MigrationCategory2's order (OrderComparator's mode 0 over that rank map).
   * guess: while the charging reminder shows (the device is not charging), the media category,
   * the largest transfer, goes last.
   */
  public static ejz<CategoryItem> sort(List<CategoryItem> categories, boolean chargingReminder) {
    Map<MigrationCategory2, Integer> order = new HashMap<>();
    for (MigrationCategory2 category : MigrationCategory2.values()) {
      order.put(category, category.ordinal());
    }
    List<CategoryItem> sorted = new ArrayList<>(categories);
    sorted.sort(new OrderComparator(order));
    if (chargingReminder) {
      List<CategoryItem> media = new ArrayList<>();
      for (CategoryItem item : sorted) {
        if (item.isMedia()) {
          media.add(item);
        }
      }
      sorted.removeAll(media);
      sorted.addAll(media);
    }
    return ejz.o(sorted);
  }

  /** A changeable copy, as the model keeps its categories. */
  public static List<CategoryItem> toList(ejz<CategoryItem> categories) {
    return new ArrayList<>(categories);
  }
}
