package unnamed;

import java.util.concurrent.Callable;

/**
 * The ContentGateway's background tasks. Variant 17 runs a ContentTask against the gateway;
 * variant 19 is a store's first load, which finds nothing stored yet (stores here live in
 * memory), so the store starts from its default value.
 */
public final class GatewayCallable implements Callable<Object> {
    private final ContentGateway gateway;
    private final Object argument;
    private final int variant;

    public GatewayCallable(ContentGateway gateway, Object argument, int variant, Object unused) {
        this.gateway = gateway;
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public Object call() throws Exception {
        if (variant == 17) {
            return ((ContentTask) argument).run(gateway);
        }
        return null;
    }
}
