// Stand-in for the data elements list of Play services' nearby connections, under the name the code
// gives it: the custom data elements a device advertises.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.Objects;

public final class DataElementList implements Parcelable {
  /** Kind 3 of MultiTypeParcelCreator reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<DataElementList> CREATOR = new MultiTypeParcelCreator(3);

  /** The elements; null when none were sent. */
  public final List elements;

  public DataElementList(List elements) {
    this.elements = elements;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DataElementList && Objects.equals(elements, ((DataElementList) other).elements);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(elements);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeTypedList(parcel, 1, elements, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
