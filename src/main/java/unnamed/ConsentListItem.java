/*
 * Immutable triple of Android resource ids (title text, description text, icon) for one consent
 * row, with value equality over all three.
 */
package unnamed;

public final class ConsentListItem {
  public final int descriptionRes;
  public final int iconRes;
  public final int titleRes;

  public ConsentListItem(int titleRes, int descriptionRes, int iconRes) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
    this.iconRes = iconRes;
  }

  @Override
  public boolean equals(Object other) {
    return this == other
        || other instanceof ConsentListItem && this.titleRes == ((ConsentListItem) other).titleRes
            && this.descriptionRes == ((ConsentListItem) other).descriptionRes
            && this.iconRes == ((ConsentListItem) other).iconRes;
  }

  @Override
  public int hashCode() {
    // Same as (titleRes * 31 + descriptionRes) * 31 + iconRes; e.g. ids 1, 2 and 3 give (31 + 2) *
    // 31 + 3 = 1026.
    return this.iconRes + (this.titleRes * 31 + this.descriptionRes) * 31;
  }

  @Override
  public String toString() {
    return "ConsentListItem(titleRes=" + this.titleRes + ", descriptionRes="
        + this.descriptionRes + ", iconRes=" + this.iconRes + ")";
  }
}
