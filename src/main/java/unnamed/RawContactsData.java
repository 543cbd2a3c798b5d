/*
 * Holds one raw contact's account, source id and starred flag, together with the projection of
 * columns read for raw contacts. It is a value type: equals and hashCode cover all three fields,
 * and only source has to be non-null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.provider.ContactsContract.RawContacts;

/** Data about a raw contact. */
public final class RawContactsData {
  /**
   * A shared MigrationHelpers built with 0.
   */
  public static final MigrationHelpers CONVERTER = new MigrationHelpers(0);

  /**
   * A logger keyed by this class's path string.
   */
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/restore/osmigration/data/contacts/exporter/RawContactsData");

  /**
   * The column order here fixes the index of each value in a cursor built from this projection.
   */
  public static final String[] PROJECTION =
      new String[] {
        RawContacts._ID,
        RawContacts.ACCOUNT_NAME,
        RawContacts.ACCOUNT_TYPE,
        RawContacts.DATA_SET,
        RawContacts.SOURCE_ID,
        RawContacts.STARRED
      };

  /** The backing account for this raw contact. */
  public final AccountProfile source;

  /** The source id for this raw contact. */
  public final String sourceId;

  /** Whether or not this raw contact is starred. */
  public final Boolean isStarred;

  public RawContactsData(AccountProfile source, String sourceId, Boolean isStarred) {
    this.source = source;
    this.sourceId = sourceId;
    this.isStarred = isStarred;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RawContactsData)) {
      return false;
    }
    RawContactsData other = (RawContactsData) o;
    // areEqual treats two nulls as equal, so two entries with null sourceId and null isStarred
    // match when their sources match.
    return Intrinsics.areEqual(source, other.source)
        && Intrinsics.areEqual(sourceId, other.sourceId)
        && Intrinsics.areEqual(isStarred, other.isStarred);
  }

  @Override
  public final int hashCode() {
    // source is dereferenced and must be non-null; with null sourceId and isStarred the result is
    // source.hashCode() * 961.
    int result = source.hashCode() * 31;
    result = (result + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
    return result + (isStarred != null ? isStarred.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "RawContactsData(source=" + source + ", sourceId=" + sourceId + ", isStarred=" + isStarred + ")";
  }
}
