// Stand-in for io.grpc.binder.InboundParcelablePolicy, under a readable name: which parcelables a
// binder channel accepts in call metadata.
package unnamed;

public final class InboundPolicy {
    public final boolean acceptDefaults;
    public final boolean acceptTrusted;

    InboundPolicy(boolean acceptDefaults, boolean acceptTrusted) {
        this.acceptDefaults = acceptDefaults;
        this.acceptTrusted = acceptTrusted;
    }
}
