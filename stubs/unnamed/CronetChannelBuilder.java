// Stand-in for io.grpc.cronet.CronetChannelBuilder, under the name the code gives it: f(host, port,
// engine) starts a builder for a channel over Cronet, a() builds it (a channel to a remote server).
package unnamed;

import org.chromium.net.CronetEngine;

public final class CronetChannelBuilder {
    private final String host;
    private final int port;

    private CronetChannelBuilder(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static CronetChannelBuilder f(String host, int port, CronetEngine engine) {
        return new CronetChannelBuilder(host, port);
    }

    public ManagedChannel a() {
        return new ManagedChannel(host + ":" + port);
    }
}
