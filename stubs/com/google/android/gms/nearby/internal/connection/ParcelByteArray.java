// Stand-in for com.google.android.gms.nearby.internal.connection.ParcelByteArray: a byte array
// wrapped so that it can travel as a Parcelable field (a may be null).
package com.google.android.gms.nearby.internal.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelByteArray implements Parcelable {
  public static final Parcelable.Creator<ParcelByteArray> CREATOR = new Parcelable.Creator<ParcelByteArray>() {
    @Override
    public ParcelByteArray createFromParcel(Parcel in) {
      ParcelByteArray array = new ParcelByteArray();
      array.a = in.createByteArray();
      return array;
    }

    @Override
    public ParcelByteArray[] newArray(int size) {
      return new ParcelByteArray[size];
    }
  };

  public byte[] a;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(a);
  }
}
