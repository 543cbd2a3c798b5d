// Stand-in for setupcompat's ScreenKey: names a setup screen by its name and package.
package com.google.android.setupcompat.logging;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class ScreenKey implements Parcelable {
  public final String name;
  public final String packageName;

  public ScreenKey(String name, String packageName) {
    this.name = name;
    this.packageName = packageName;
  }

  public static ScreenKey of(String name, Context context) {
    return new ScreenKey(name, context.getPackageName());
  }

  public static ScreenKey a(String name, Context context) {
    return of(name, context);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ScreenKey
        && Objects.equals(name, ((ScreenKey) o).name)
        && Objects.equals(packageName, ((ScreenKey) o).packageName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, packageName);
  }

  @Override
  public String toString() {
    return packageName + "/" + name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    parcel.writeString(packageName);
  }

  public static final Parcelable.Creator<ScreenKey> CREATOR =
      new Parcelable.Creator<ScreenKey>() {
        @Override
        public ScreenKey createFromParcel(Parcel parcel) {
          return new ScreenKey(parcel.readString(), parcel.readString());
        }

        @Override
        public ScreenKey[] newArray(int size) {
          return new ScreenKey[size];
        }
      };
}
