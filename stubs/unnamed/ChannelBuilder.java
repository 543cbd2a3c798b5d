// Stand-in for io.grpc.binder.BinderChannelBuilder, under the name the code gives it: builds the
// channel to another app's bound service. That service can't be bound from this host, so the
// channel built is an RpcChannel whose calls fail with UNAVAILABLE (see ManagedChannel).
package unnamed;

import android.content.Context;

public final class ChannelBuilder {
    private final BindTarget target;
    private BindOptions bindOptions = BindOptions.DEFAULTS;
    private InboundPolicy inboundPolicy;
    private ServerSecurity securityPolicy;

    private ChannelBuilder(BindTarget target) {
        this.target = target;
    }

    public static ChannelBuilder forTarget(BindTarget target, Context context) {
        context.getClass();
        return new ChannelBuilder(target);
    }

    public ChannelBuilder setBindOptions(BindOptions bindOptions) {
        this.bindOptions = bindOptions;
        return this;
    }

    public ChannelBuilder setInboundPolicy(InboundPolicy inboundPolicy) {
        this.inboundPolicy = inboundPolicy;
        return this;
    }

    public ChannelBuilder setSecurityPolicy(ServerSecurity securityPolicy) {
        this.securityPolicy = securityPolicy;
        return this;
    }

    /** Ends the option setting; the options are already in place. */
    public ChannelBuilder finalizeOptions() {
        return this;
    }

    public RpcChannel build() {
        return new RpcChannel(target.toString());
    }
}
