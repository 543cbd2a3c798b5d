// Stand-in for a Play services identity-credentials parcel (the code's name for it): a contract's spec, with an
// int, a required string, two more strings, its entries and a nested spec.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ContractSpec extends ParcelableBase {
  /** Kind 19 of TypedCreatorFactory reads tags 1, 3, 4, 6, 7, 8 as writeToParcel writes them. */
  public static final Parcelable.Creator<ContractSpec> CREATOR = new TypedCreatorFactory(19);
  public final int value;
  public final String name;
  public final String second;
  public final String third;
  public final List entries;
  public final ContractSpec nested;

  public ContractSpec(int value, String name, String second, String third, List entries, ContractSpec nested) {
    this.value = value;
    this.name = name;
    this.second = second;
    this.third = third;
    this.entries = entries;
    this.nested = nested;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, value);
    ParcelHelper.writeString(parcel, 3, name, false);
    ParcelHelper.writeString(parcel, 4, second, false);
    ParcelHelper.writeString(parcel, 6, third, false);
    ParcelHelper.writeParcelable(parcel, 7, nested, flags, false);
    ParcelHelper.writeTypedList(parcel, 8, entries, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
