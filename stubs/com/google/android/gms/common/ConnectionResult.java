// Stand-in for com.google.android.gms.common.ConnectionResult: why a connection to Play services failed
// (a status code, and a pending intent that can resolve it); SUCCESS is the code of none.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.ComparatorUtils;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

public final class ConnectionResult extends ParcelableBase {
  public static final int SUCCESS = 0;

  /** Reads tags 1 to 3 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
    @Override
    public ConnectionResult createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      int statusCode = 0;
      PendingIntent resolution = null;
      String message = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
          case 1:
            statusCode = ComparatorUtils.readIntField(parcel, header);
            break;
          case 2:
            resolution = ComparatorUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
            break;
          case 3:
            message = ComparatorUtils.readString(parcel, header);
            break;
          default:
            ComparatorUtils.skipUnknownField(parcel, header);
        }
      }
      ComparatorUtils.assertFinished(parcel, end);
      return new ConnectionResult(statusCode, resolution, message);
    }

    @Override
    public ConnectionResult[] newArray(int size) {
      return new ConnectionResult[size];
    }
  };

  private final int statusCode;
  private final PendingIntent resolution;
  private final String message;

  public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
    this.statusCode = statusCode;
    this.resolution = resolution;
    this.message = message;
  }

  /** The status code of the failure (SUCCESS when there is none). */
  public int getErrorCode() {
    return statusCode;
  }

  public PendingIntent getPendingIntent() {
    return resolution;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ConnectionResult)) {
      return false;
    }
    ConnectionResult result = (ConnectionResult) other;
    return statusCode == result.statusCode && Objects.equals(resolution, result.resolution) && Objects.equals(message, result.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, resolution, message);
  }

  @Override
  public String toString() {
    return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + ", message=" + message + "}";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, statusCode);
    ParcelHelper.writeParcelable(parcel, 2, resolution, flags, false);
    ParcelHelper.writeString(parcel, 3, message, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
