// Stand-in for the onboarding library's OnboardingConfig: the settings a setup step hands on with
// its action, kept as a bundle and passed through parcels.
package com.android.onboarding.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OnboardingConfig implements Parcelable {
  public final Bundle values;

  public OnboardingConfig(Bundle values) {
    this.values = values;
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
