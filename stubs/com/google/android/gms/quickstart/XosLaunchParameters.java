// Stand-in for com.google.android.gms.quickstart.XosLaunchParameters: what Play services hands the export
// service when another phone starts a cross-OS transfer; c is the session id, d the auth key.
package com.google.android.gms.quickstart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class XosLaunchParameters implements Parcelable {
  public static final Parcelable.Creator<XosLaunchParameters> CREATOR = new Parcelable.Creator<XosLaunchParameters>() {
    @Override
    public XosLaunchParameters createFromParcel(Parcel in) {
      return new XosLaunchParameters(in.readString(), in.readString());
    }

    @Override
    public XosLaunchParameters[] newArray(int size) {
      return new XosLaunchParameters[size];
    }
  };

  public final String c;
  public final String d;

  public XosLaunchParameters(String sessionId, String authKey) {
    this.c = sessionId;
    this.d = authKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(c);
    dest.writeString(d);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof XosLaunchParameters && Objects.equals(c, ((XosLaunchParameters) other).c) && Objects.equals(d, ((XosLaunchParameters) other).d);
  }

  @Override
  public int hashCode() {
    return Objects.hash(c, d);
  }
}
