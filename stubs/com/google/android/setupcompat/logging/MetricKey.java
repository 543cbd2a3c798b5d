// Stand-in for setupcompat's MetricKey: names a metric by its name and screen.
package com.google.android.setupcompat.logging;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class MetricKey implements Parcelable {
  public final String name;
  public final String screenName;

  public MetricKey(String name, String screenName) {
    this.name = name;
    this.screenName = screenName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MetricKey
        && Objects.equals(name, ((MetricKey) o).name)
        && Objects.equals(screenName, ((MetricKey) o).screenName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, screenName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    parcel.writeString(screenName);
  }

  public static final Parcelable.Creator<MetricKey> CREATOR =
      new Parcelable.Creator<MetricKey>() {
        @Override
        public MetricKey createFromParcel(Parcel parcel) {
          return new MetricKey(parcel.readString(), parcel.readString());
        }

        @Override
        public MetricKey[] newArray(int size) {
          return new MetricKey[size];
        }
      };
}
