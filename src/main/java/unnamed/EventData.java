/*
 * Holds an optional NumericRange birthdayDate and a list of otherDates, compared and hashed as a
 * pair of values, along with the three column names to query and a Flogger logger for this class.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/data/contacts/exporter/EventData");
  public static final String[] PROJECTION = new String[]{"data1", "data2", "data3"};
  /**
   * Nullable: equals counts two nulls as equal and hashCode maps null to 0.
   */
  public final NumericRange birthdayDate;
  /**
   * Not null-checked in hashCode, so a null list throws there.
   */
  public final List otherDates;

  public EventData(NumericRange birthdayDate, List otherDates) {
    this.birthdayDate = birthdayDate;
    this.otherDates = otherDates;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof EventData) {
        EventData other1 = (EventData)other;
        if(Intrinsics.areEqual(this.birthdayDate, other1.birthdayDate) && Intrinsics.areEqual(this.otherDates, other1.otherDates)) {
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
    NumericRange birthdayDate = this.birthdayDate;
    int birthdayHash;
    if(birthdayDate == null) {
      birthdayHash = 0;
    } else {
      birthdayHash = birthdayDate.hashCode();
    }

    // Example: birthday hash 2 and list hash 5 give 2*31 + 5 = 67; int overflow wraps without
    // error.
    return birthdayHash * 31 + this.otherDates.hashCode();
  }

  @Override
  public final String toString() {
    return "EventData(birthdayDate=" + this.birthdayDate + ", otherDates=" + this.otherDates + ')';
  }
}
