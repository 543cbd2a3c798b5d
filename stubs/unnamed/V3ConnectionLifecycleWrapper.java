// Stand-in for the Play services Nearby Connections v3 client's lifecycle listener wrapper:
// what the client registers to hand the service's connection events to the app's callback.
// Nearby is not part of this host, so no event arrives; it only holds the client and the callback.
package unnamed;

public final class V3ConnectionLifecycleWrapper {
    public final jte a;
    public final RequestCallbacks b;

    public V3ConnectionLifecycleWrapper(jte client, RequestCallbacks callback) {
        this.a = client;
        this.b = callback;
    }
}
