package unnamed;

/** One data category of a migration and whether the user has it checked. */
public final class DataSelection {
  public final MigrationCategory2 category;
  public final boolean selected;

  public DataSelection(MigrationCategory2 category, boolean selected) {
    this.category = category;
    this.selected = selected;
  }
}
