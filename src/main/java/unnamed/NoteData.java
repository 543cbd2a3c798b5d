/*
 * Wraps a single nullable note string as a value type, with the one column name to query and a
 * Flogger logger for this class.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;

public final class NoteData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/osmigration/data/contacts/exporter/NoteData");
  /**
   * One column, the fewest of the projections in these holders.
   */
  public static final String[] PROJECTION = new String[]{"data1"};
  public final String note;

  public NoteData(String note) {
    this.note = note;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof NoteData) {
        NoteData other1 = (NoteData)other;
        // Two null notes compare equal.
        if(Intrinsics.areEqual(this.note, other1.note)) {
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
    // A null note hashes to 0, the same as any note whose string hash is 0.
    int noteHash = 0;
    String note = this.note;
    if(note != null) {
      noteHash = note.hashCode();
    }
    return noteHash;
  }

  @Override
  public final String toString() {
    return "NoteData(note=" + this.note + ')';
  }
}
