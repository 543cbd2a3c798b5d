package unnamed;

/** The bridge that ServiceFactory kind 18 builds over the OS-migration config message; nothing calls into it yet. */
public final class OsMigrationBridge {
    public final OsMigrationConfigProto config;

    public OsMigrationBridge(OsMigrationConfigProto config) {
        this.config = config;
    }
}
