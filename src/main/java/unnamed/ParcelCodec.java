package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** The binder call codec of ParcelHelper, under the name the phenotype calls use for it. */
public final class ParcelCodec {
  private ParcelCodec() {}

  /** A Parcelable written as 0 for null, else 1 and its data. */
  public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
    return ParcelHelper.readTypedObject(parcel, creator);
  }

  /** Writes the boolean as an int, 1 for true; ParcelHelper.readBoolean reads it back. */
  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    ParcelHelper.writeStrongBinder(parcel, value);
  }
}
