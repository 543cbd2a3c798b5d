// Stand-in for com.google.android.gms.identitycredentials.PendingBatchPasskeyHandle: the pending intent
// that Play services hands back to finish a batch of passkeys.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.ParcelableBase;
import unnamed.TypedCreatorFactory;

public final class PendingBatchPasskeyHandle extends ParcelableBase {
  /** Kind 11 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<PendingBatchPasskeyHandle> CREATOR = new TypedCreatorFactory(11);
  public final PendingIntent a;

  public PendingBatchPasskeyHandle(PendingIntent pendingIntent) {
    this.a = pendingIntent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, a, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
