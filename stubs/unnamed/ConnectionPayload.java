// Stand-in for com.google.android.gms.nearby.connection.v3.NearbyDevice, under the name the code gives it: the
// parcelable base of the nearby devices that connections, payloads and events are addressed to, known by an id.
package unnamed;

public abstract class ConnectionPayload extends ParcelableBase {
  /** The id that the device is addressed by. */
  public abstract String getId();

  /** getId under the shrunk name part of the code calls. */
  public final String a() {
    return getId();
  }

  /** The device's type (NearbyDevice.getType); 0, unspecified, unless a device says otherwise. */
  public int b() {
    return 0;
  }
}
