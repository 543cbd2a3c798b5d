// Stand-in for com.google.android.gms.location.LocationSettingsRequest: the location requests whose
// settings a location-settings check asks about.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
  public final List<?> locationRequests;
  /** Whether the settings dialog is shown even when the user turned it off before. */
  public final boolean alwaysShow;
  public final boolean needBle;

  public LocationSettingsRequest(List<?> locationRequests, boolean alwaysShow, boolean needBle) {
    this.locationRequests = locationRequests;
    this.alwaysShow = alwaysShow;
    this.needBle = needBle;
  }
}
