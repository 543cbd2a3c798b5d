/*
 * Parcelable record with an id, three nullable Long timestamps, a label, a list of items and a
 * RomanescoCode. Items are exposed only through getItems, which lazily copies the stored list
 * once. equals, hashCode and writeToParcel all go through getItems, so they see that copy rather
 * than the original list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RomanescoRecord extends SafeParcelableBase implements Parcelable {
  public static final Parcelable.Creator<RomanescoRecord> CREATOR = (Parcelable.Creator<RomanescoRecord>) (Parcelable.Creator) new IndexedParcelCreator(20);

  public final String id;

  public final Long creationTime;

  /**
   * May be null, and is never returned directly.
   */
  private final List<RomanescoPayloadItem> items;

  public final String label;

  public final Long startTime;

  public final Long endTime;

  public final RomanescoCode details;

  /**
   * Lazily built copy of items. It stays null while items is null, in which case getItems returns
   * null.
   */
  private List<RomanescoPayloadItem> cachedItems;

  /**
   * The first call copies items into a new ArrayList, and later calls return that same copy, so
   * changes to the original list after the first call are not seen. There is no synchronization,
   * so concurrent first calls may each build a copy.
   */
  public final List<RomanescoPayloadItem> getItems() {
    if (this.cachedItems == null && this.items != null) {
      this.cachedItems = new ArrayList<>(this.items.size());
      for (RomanescoPayloadItem item : this.items) {
        this.cachedItems.add(item);
      }
    }
    return this.cachedItems;
  }

  @Override
  public final boolean equals(Object obj) {
    // The type check runs before the identity check, so a null argument returns false.
    if (!(obj instanceof RomanescoRecord)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    RomanescoRecord RomanescoRecord = (RomanescoRecord) obj;
    return StringUtils2.equal(this.id, RomanescoRecord.id) && StringUtils2.equal(this.creationTime, RomanescoRecord.creationTime) && StringUtils2.equal(getItems(), RomanescoRecord.getItems()) && StringUtils2.equal(this.label, RomanescoRecord.label) && StringUtils2.equal(this.startTime, RomanescoRecord.startTime) && StringUtils2.equal(this.endTime, RomanescoRecord.endTime) && StringUtils2.equal(this.details, RomanescoRecord.details);
  }

  @Override
  public final int hashCode() {
    // Hashes the same seven values that equals compares, so equal records get equal hashes.
    return Arrays.hashCode(new Object[]{this.id, this.creationTime, getItems(), this.label, this.startTime, this.endTime, this.details});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 2, id, false);
    ParcelWriter.writeTypedList(dest, 3, getItems());
    ParcelWriter.writeString(dest, 4, label, false);
    // Field numbers do not follow constructor order: creationTime, the second constructor
    // argument, is written last among the timestamps, as field 7.
    ParcelWriter.writeLong(dest, 5, startTime);
    ParcelWriter.writeLong(dest, 6, endTime);
    ParcelWriter.writeLong(dest, 7, creationTime);
    ParcelWriter.writeParcelable(dest, 8, details, flags, false);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }

  public RomanescoRecord(String id, Long creationTime, List<RomanescoPayloadItem> items, String label, Long startTime, Long endTime, RomanescoCode details) {
    this.id = id;
    this.creationTime = creationTime;
    this.items = items;
    this.label = label;
    this.startTime = startTime;
    this.endTime = endTime;
    this.details = details;
  }
}
