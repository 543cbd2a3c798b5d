package unnamed;

/**
 * One data category of the older USB flow's restore request (BaseMigrationActivity's category list,
 * called RestoreCategory there, a name the data-type enum also has): its kind, whether the user
 * selected it, and, for the APPS category, the shared app picker lists. It is a row of the choice screen
 * (RestoreChoiceFragment2 lists the categories of the same state, as CategoryItem), so a row's toggle is the choice.
 */
public final class DataCategoryEntry extends CategoryItem {
  public DataCategory type;
  /** Set on the APPS categories only; they all point at the activity's one selection. */
  public AppPackageSelection appSelection;
  /** What the source offers of this category (a flavor of its summary), asked for when selected. */
  public FlavorSummary flavor;
}
