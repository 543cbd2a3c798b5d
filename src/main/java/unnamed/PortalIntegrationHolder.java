/*
 * Keeps a public shared instance whose wrapper holds a PortalIntegrationConfigImpl; with no static
 * shortcut, callers read instance.getConfig().isEnabled().
 */
package unnamed;

public final class PortalIntegrationHolder implements ConfigHolder3 {

    public static final PortalIntegrationHolder instance;

    static {
        instance = new PortalIntegrationHolder();
    }

    private final ConfigHolder3 config;

    public PortalIntegrationHolder() {
        super();
        this.config = new ConfigWrapper(new PortalIntegrationConfigImpl());
    }

    @Override
    public final PortalIntegrationConfig getConfig() {
        return (PortalIntegrationConfig) ((ConfigWrapper) this.config).delegate;
    }
}
