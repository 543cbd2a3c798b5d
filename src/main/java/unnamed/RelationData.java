/*
 * Wraps a contact's list of relations as a value, read through the DATA1 to DATA3 columns of the
 * Relation kind. Equality and hashing delegate to the list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.provider.ContactsContract.CommonDataKinds.Relation;
import java.util.List;

/** Relations of a contact. */
public final class RelationData {

  /**
   * A shared MigrationHelpers built with 0.
   */
  public static final MigrationHelpers FACTORY = new MigrationHelpers(0);

  /** Columns read for relations. */
  public static final String[] COLUMNS = {Relation.DATA1, Relation.DATA2, Relation.DATA3};

  /** Relations of a contact. */
  public final List relations;

  public RelationData(List relations) {
    this.relations = relations;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelationData)) {
      return false;
    }
    RelationData other = (RelationData) o;
    // The lists are compared element by element by their own equals, so order matters.
    return Intrinsics.areEqual(relations, other.relations);
  }

  @Override
  public final int hashCode() {
    // Needs a non-null list, though equals accepts a null one.
    return relations.hashCode();
  }

  @Override
  public final String toString() {
    return "RelationData(relations=" + relations + ")";
  }
}
