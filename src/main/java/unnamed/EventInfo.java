/*
 * Value holder for one event entry: a start date string, an Integer type and a custom label, any
 * of which may be null, with equality and hashing over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventInfo {
  public final String startDate;
  public final Integer type;
  public final String customLabel;

  public EventInfo(String startDate, Integer type, String customLabel) {
    this.startDate = startDate;
    this.type = type;
    this.customLabel = customLabel;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof EventInfo) {
        EventInfo other1 = (EventInfo)other;
        if(Intrinsics.areEqual(this.startDate, other1.startDate) && Intrinsics.areEqual(this.type, other1.type) && Intrinsics.areEqual(this.customLabel, other1.customLabel)) {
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
    String startDate = this.startDate;
    // Starts at 0, so a null label adds nothing to the hash.
    int labelHash = 0;
    int result;
    if(startDate == null) {
      result = 0;
    } else {
      result = startDate.hashCode();
    }

    int typeHash;
    if(this.type == null) {
      typeHash = 0;
    } else {
      typeHash = this.type.hashCode();
    }

    // Folds start date and type, then pre-multiplies for the label: hashes 1, 2 and 3 give (1*31 +
    // 2)*31 + 3 = 1026.
    result = (result * 31 + typeHash) * 31;
    String customLabel = this.customLabel;
    if(customLabel != null) {
      labelHash = customLabel.hashCode();
    }

    return result + labelHash;
  }

  @Override
  public final String toString() {
    // The prefix is Event, the same prefix EventRecord prints, so the two cannot be told apart in
    // log output.
    return "Event(startDate=" + this.startDate + ", type=" + this.type + ", customLabel=" + this.customLabel + ')';
  }
}
