// Stand-in for a Play services Nearby Connections remote call (the register step of starting advertising),
// under the code's obfuscated name. Nearby is not part of this host, so when run it fails its task with an
// ApiException (service missing).
package unnamed;

public final class jsy implements RemoteCall {
    public final Object a;
    public final byte[] b;
    public final Object c;
    public final Object d;
    public final Object e;
    private final int kind;

    public jsy(Object client, byte[] endpointInfo, Object listenerHolder, Object options, Object callback, int kind) {
        this.a = client;
        this.b = endpointInfo;
        this.c = listenerHolder;
        this.d = options;
        this.e = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        StartDiscoveryCall.fail(completion);
    }
}
