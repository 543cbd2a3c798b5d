// Stand-in for the onboarding library's OnboardingConfig: the settings a setup step hands on with
// its action, kept as a bundle and passed through parcels.
package com.android.onboarding.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import unnamed.PersistableBundleProvider;

public final class OnboardingConfig implements Parcelable, PersistableBundleProvider {
  public final Bundle values;

  public OnboardingConfig(Bundle values) {
    this.values = values;
  }

  /** The settings that a PersistableBundle can hold (strings, numbers, booleans, their arrays, nested bundles). */
  @Override
  public PersistableBundle toPersistableBundle() {
    return toPersistable(values);
  }

  private static PersistableBundle toPersistable(Bundle bundle) {
    PersistableBundle result = new PersistableBundle();
    if (bundle == null) {
      return result;
    }
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String) {
        result.putString(key, (String) value);
      } else if (value instanceof Integer) {
        result.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        result.putLong(key, (Long) value);
      } else if (value instanceof Double) {
        result.putDouble(key, (Double) value);
      } else if (value instanceof Boolean) {
        result.putBoolean(key, (Boolean) value);
      } else if (value instanceof String[]) {
        result.putStringArray(key, (String[]) value);
      } else if (value instanceof int[]) {
        result.putIntArray(key, (int[]) value);
      } else if (value instanceof long[]) {
        result.putLongArray(key, (long[]) value);
      } else if (value instanceof double[]) {
        result.putDoubleArray(key, (double[]) value);
      } else if (value instanceof boolean[]) {
        result.putBooleanArray(key, (boolean[]) value);
      } else if (value instanceof Bundle) {
        result.putPersistableBundle(key, toPersistable((Bundle) value));
      }
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBundle(values);
  }

  public static final Parcelable.Creator<OnboardingConfig> CREATOR =
      new Parcelable.Creator<OnboardingConfig>() {
        @Override
        public OnboardingConfig createFromParcel(Parcel parcel) {
          return new OnboardingConfig(parcel.readBundle(OnboardingConfig.class.getClassLoader()));
        }

        @Override
        public OnboardingConfig[] newArray(int size) {
          return new OnboardingConfig[size];
        }
      };
}
