package unnamed;

/** The settings of an RPC service client: its service config (SwitchProvider case 3). guess: shape from that caller. */
public final class RpcServiceSettings {
    public final ConsentPrimitiveService config;

    public RpcServiceSettings(ConsentPrimitiveService config) {
        this.config = config;
    }
}
