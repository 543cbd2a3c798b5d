/*
 * Immutable holder of a list of email entries, whose equals, hashCode and toString all derive from
 * that one list, plus the column names used to query them.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmailData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  /**
   * The same three column names as PhoneData.PROJECTION.
   */
  public static final String[] PROJECTION = new String[] { "data1", "data2", "data3" };
  public final List emails;

  public EmailData(List emails) {
    this.emails = emails;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof EmailData) {
        EmailData other1 = (EmailData)other;
        if(Intrinsics.areEqual(this.emails, other1.emails)) {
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
    // Throws NullPointerException if emails is null, whereas equals accepts null through
    // Intrinsics.areEqual.
    return this.emails.hashCode();
  }

  @Override
  public final String toString() {
    return "EmailData(emails=" + this.emails + ')';
  }
}
