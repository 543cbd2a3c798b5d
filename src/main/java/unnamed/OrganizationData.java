/*
 * Wraps one Credentials value as a value type whose equality and hash defer to it, plus four
 * column names to query and a logger.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/data/contacts/exporter/OrganizationData");
  /**
   * Array order is data1, data5, data4, data8, not numeric order.
   */
  public static final String[] PROJECTION = new String[]{"data1", "data5", "data4", "data8"};
  /**
   * The constructor does not check this for null.
   */
  public final Credentials organization;

  public OrganizationData(Credentials organization) {
    this.organization = organization;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof OrganizationData) {
        OrganizationData other1 = (OrganizationData)other;
        if(Intrinsics.areEqual(this.organization, other1.organization)) {
          equal = true;
          return equal;
        }
      }

      equal = false;
      return equal;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Throws NullPointerException on a null organization, whereas equals accepts null.
    return this.organization.hashCode();
  }

  @Override
  public final String toString() {
    return "OrganizationData(organization=" + this.organization + ')';
  }
}
