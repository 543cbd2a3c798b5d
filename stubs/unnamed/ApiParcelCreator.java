// Stand-in for Play services' merged parcel creator, under the name the code gives it: kind 4 reads a
// Scope, kind 6 a Status, from the tagged fields their writeToParcel writes.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

public final class ApiParcelCreator implements Parcelable.Creator {
  private final int kind;

  public ApiParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ComparatorUtils.readHeader(parcel);
    int number = 0;
    String text = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char tag = (char) header;
      if (tag == 1) {
        number = ComparatorUtils.readIntField(parcel, header);
      } else if (tag == 2) {
        text = ComparatorUtils.readString(parcel, header);
      } else if (tag == 3 && kind == 6) {
        pendingIntent = ComparatorUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (tag == 4 && kind == 6) {
        connectionResult = ComparatorUtils.readParcelable(parcel, header, ConnectionResult.CREATOR);
      } else {
        ComparatorUtils.skipUnknownField(parcel, header);
      }
    }
    ComparatorUtils.assertFinished(parcel, end);
    if (kind == 4) {
      return new Scope(number, text);
    }
    if (kind == 6) {
      return new Status(number, text, pendingIntent, connectionResult);
    }
    throw new IllegalStateException("Unknown parcel kind " + kind);
  }

  @Override
  public Object[] newArray(int size) {
    if (kind == 4) {
      return new Scope[size];
    }
    if (kind == 6) {
      return new Status[size];
    }
    throw new IllegalStateException("Unknown parcel kind " + kind);
  }
}
