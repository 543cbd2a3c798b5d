// Stand-in for com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest: asks
// Play services to export credentials for device setup, to a uri, with a bundle of options.
package com.google.android.gms.identitycredentials;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.ParcelableBase;
import unnamed.TypedCreatorFactory;

public final class ExportCredentialsToDeviceSetupRequest extends ParcelableBase {
  /** Kind 6 of TypedCreatorFactory reads tags 1 and 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<ExportCredentialsToDeviceSetupRequest> CREATOR = new TypedCreatorFactory(6);
  public final Uri a;
  public final Bundle b;

  public ExportCredentialsToDeviceSetupRequest(Uri uri, Bundle bundle) {
    this.a = uri;
    this.b = bundle;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, a, flags, false);
    ParcelHelper.writeBundle(parcel, 2, b, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
