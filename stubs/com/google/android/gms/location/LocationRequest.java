// Stand-in for com.google.android.gms.location.LocationRequest: the accuracy and timing that a location
// request asks of Play services' location service.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class LocationRequest implements Parcelable {
  public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
    @Override
    public LocationRequest createFromParcel(Parcel in) {
      return new LocationRequest(in.readInt(), in.readLong(), in.readLong(), in.readLong(), in.readLong(), in.readLong(), in.readInt(), in.readFloat(), in.readInt() != 0, in.readLong(), in.readInt(), in.readInt(), in.readInt() != 0, in.readTypedObject(WorkSource.CREATOR), null);
    }

    @Override
    public LocationRequest[] newArray(int size) {
      return new LocationRequest[size];
    }
  };

  /** 100 high accuracy, 102 balanced, 104 low power, 105 passive. */
  private final int priority;
  private final long intervalMillis;
  private final long minUpdateIntervalMillis;
  private final long maxUpdateDelayMillis;
  private final long durationMillis;
  private final long expireAtMillis;
  private final int maxUpdates;
  private final float minUpdateDistanceMeters;
  private final boolean waitForAccurateLocation;
  private final long maxUpdateAgeMillis;
  private final int granularity;
  private final int throttleBehavior;
  private final boolean bypass;
  private final WorkSource workSource;
  /** Whom the request is made for; no caller sets one, so it is not sent. */
  private final Object impersonation;

  public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis, long durationMillis, long expireAtMillis, int maxUpdates, float minUpdateDistanceMeters, boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior, boolean bypass, WorkSource workSource, Object impersonation) {
    this.priority = priority;
    this.intervalMillis = intervalMillis;
    this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    this.maxUpdateDelayMillis = maxUpdateDelayMillis;
    this.durationMillis = durationMillis;
    this.expireAtMillis = expireAtMillis;
    this.maxUpdates = maxUpdates;
    this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    this.waitForAccurateLocation = waitForAccurateLocation;
    this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    this.granularity = granularity;
    this.throttleBehavior = throttleBehavior;
    this.bypass = bypass;
    this.workSource = workSource;
    this.impersonation = impersonation;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(priority);
    dest.writeLong(intervalMillis);
    dest.writeLong(minUpdateIntervalMillis);
    dest.writeLong(maxUpdateDelayMillis);
    dest.writeLong(durationMillis);
    dest.writeLong(expireAtMillis);
    dest.writeInt(maxUpdates);
    dest.writeFloat(minUpdateDistanceMeters);
    dest.writeInt(waitForAccurateLocation ? 1 : 0);
    dest.writeLong(maxUpdateAgeMillis);
    dest.writeInt(granularity);
    dest.writeInt(throttleBehavior);
    dest.writeInt(bypass ? 1 : 0);
    dest.writeTypedObject(workSource, flags);
  }
}
