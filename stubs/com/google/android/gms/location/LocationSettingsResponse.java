// Stand-in for com.google.android.gms.location.LocationSettingsResponse: the answer of a location
// settings check whose settings are satisfied.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
