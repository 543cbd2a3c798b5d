// Stand-in for the Play services Nearby Connections ConnectionLifecycleCallback:
// the callback an advertiser registers for its connections (the code names its class as
// the listener key and extends it; no member of it is called).
package unnamed;

public abstract class ConnectionLifecycleCallback {
}
