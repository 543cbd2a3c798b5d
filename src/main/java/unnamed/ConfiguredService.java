package unnamed;

/** The service that ServiceFactory kind 10 builds from its mode config; nothing calls into it yet. */
public final class ConfiguredService {
    public final ServiceModeConfig config;

    public ConfiguredService(ServiceModeConfig config) {
        this.config = config;
    }
}
