// Stand-in for com.google.android.gms.identitycredentials.CredentialInformation: what Play services
// reports of one credential type in a device-setup transfer, a name and four counts.
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.ParcelableBase;
import unnamed.TypedCreatorFactory;

public final class CredentialInformation extends ParcelableBase {
  /** Kind 3 of TypedCreatorFactory reads tags 1 to 5 as writeToParcel writes them. */
  public static final Parcelable.Creator<CredentialInformation> CREATOR = new TypedCreatorFactory(3);
  public final String a;
  public final int b;
  public final int c;
  public final int d;
  public final int e;

  public CredentialInformation(String a, int b, int c, int d, int e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, a, false);
    ParcelHelper.writeInt(parcel, 2, b);
    ParcelHelper.writeInt(parcel, 3, c);
    ParcelHelper.writeInt(parcel, 4, d);
    ParcelHelper.writeInt(parcel, 5, e);
    ParcelHelper.finishHeader(parcel, header);
  }
}
