// Stand-in for com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest: asks
// Play services to import credentials during device setup: a name, a uri and a bundle of options.
package com.google.android.gms.identitycredentials;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.ParcelableBase;
import unnamed.TypedCreatorFactory;

public final class ImportCredentialsForDeviceSetupRequest extends ParcelableBase {
  /** Kind 9 of TypedCreatorFactory reads tags 1 to 3 as writeToParcel writes them. */
  public static final Parcelable.Creator<ImportCredentialsForDeviceSetupRequest> CREATOR = new TypedCreatorFactory(9);
  public final String a;
  public final Uri b;
  public final Bundle c;

  public ImportCredentialsForDeviceSetupRequest(String text, Uri uri, Bundle bundle) {
    this.a = text;
    this.b = uri;
    this.c = bundle;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, a, false);
    ParcelHelper.writeParcelable(parcel, 2, b, flags, false);
    ParcelHelper.writeBundle(parcel, 3, c, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
