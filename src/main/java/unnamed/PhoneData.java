/*
 * Wraps a list of telephone numbers as a value type with list-based equality and hashing, and
 * names the three columns to query.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  /**
   * The same three names as EmailData.PROJECTION.
   */
  public static final String[] PROJECTION = new String[]{"data1", "data2", "data3"};
  public final List telephoneNumbers;

  public PhoneData(List telephoneNumbers) {
    this.telephoneNumbers = telephoneNumbers;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof PhoneData) {
        PhoneData other1 = (PhoneData)other;
        // Under the java.util.List contract, two lists are equal when they hold equal elements in
        // the same order.
        if(Intrinsics.areEqual(this.telephoneNumbers, other1.telephoneNumbers)) {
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
    // A null list throws NullPointerException here, though equals accepts it.
    return this.telephoneNumbers.hashCode();
  }

  @Override
  public final String toString() {
    return "PhoneData(telephoneNumbers=" + this.telephoneNumbers + ')';
  }
}
