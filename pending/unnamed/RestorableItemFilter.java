/*
 * Filters either category items or backup items, choosing by mode. Mode 0, the default, casts to
 * CategoryItem; any other mode casts to BackupItem and asks BackupItemChecks, so a wrong object
 * type throws ClassCastException.
 */
package unnamed;

/**
 * Predicate over category items or backup items, depending on the mode.
 */
public final class RestorableItemFilter implements ehk {

  /** Checks backup items. */
  public static final RestorableItemFilter FILTER_ENABLED = new RestorableItemFilter(1);
  /** Rejects the calendar and notes categories. */
  public static final RestorableItemFilter FILTER_RESTORABLE = new RestorableItemFilter();

  private int mode;

  @Override
  public final boolean a(Object obj) {

      switch (mode) {
        case 0:
          CategoryItem item = (CategoryItem) obj;
          return !item.category.equals(DataCategory.CALENDAR) && !item
                  .category.equals(DataCategory.NOTES);
        default:
          return BackupItemChecks.isEligible((BackupItem) obj);
      }

  }

  private RestorableItemFilter() {
  }

  private RestorableItemFilter(int mode) {
      this.mode = mode;
  }
}
