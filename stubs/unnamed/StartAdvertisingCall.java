// Stand-in for a Play services Nearby Connections remote call (the register step of starting advertising
// with a name and options). Nearby is not part of this host, so when
// run it fails its task with an ApiException (service missing).
package unnamed;

public final class StartAdvertisingCall implements RemoteCall {
    public final String a;
    public final Object b;
    public final Object c;

    public StartAdvertisingCall(String name, Object listenerHolder, Object options) {
        this.a = name;
        this.b = listenerHolder;
        this.c = options;
    }

    @Override
    public void accept(Object client, Object completion) {
        StartDiscoveryCall.fail(completion);
    }
}
