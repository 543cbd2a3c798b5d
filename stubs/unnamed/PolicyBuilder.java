// Stand-in for io.grpc.binder.InboundParcelablePolicy.Builder, under the name the code gives it.
package unnamed;

public final class PolicyBuilder {
    private boolean acceptDefaults;
    private boolean acceptTrusted;

    public PolicyBuilder allowDefaults() {
        acceptDefaults = true;
        return this;
    }

    public PolicyBuilder allowTrusted() {
        acceptTrusted = true;
        return this;
    }

    public InboundPolicy build() {
        return new InboundPolicy(acceptDefaults, acceptTrusted);
    }
}
