// Stand-in for com.google.android.gms.nearby.connection.v3.dct.DctDevice: a nearby device found over
// the device-to-device transport. Its endpoint id is read both as a and as endpointId, so both hold it.
package com.google.android.gms.nearby.connection.v3.dct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import unnamed.ConnectionPayload;
import unnamed.MultiTypeParcelCreator;
import unnamed.ParcelHelper;

public final class DctDevice extends ConnectionPayload {
  /** Kind 5 of MultiTypeParcelCreator reads tags 1 to 4 as writeToParcel writes them. */
  public static final Parcelable.Creator<DctDevice> CREATOR = new MultiTypeParcelCreator(5);
  public final String a;
  public final String endpointId;
  /** The services the device offers; null when none were sent. */
  public final List services;
  public final String c;
  public final String d;

  public DctDevice(String endpointId, List services, String address, String address2) {
    this.a = endpointId;
    this.endpointId = endpointId;
    this.services = services;
    this.c = address;
    this.d = address2;
  }

  @Override
  public String getId() {
    return endpointId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DctDevice)) {
      return false;
    }
    DctDevice device = (DctDevice) other;
    return Objects.equals(a, device.a) && Objects.equals(services, device.services) && Objects.equals(c, device.c) && Objects.equals(d, device.d);
  }

  @Override
  public int hashCode() {
    return Objects.hash(a, services, c, d);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, a, false);
    ParcelHelper.writeTypedList(parcel, 2, services, false);
    ParcelHelper.writeString(parcel, 3, c, false);
    ParcelHelper.writeString(parcel, 4, d, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
