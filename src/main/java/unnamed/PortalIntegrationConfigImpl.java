/*
 * Registers one boolean flag, default false, when the class is initialized, and reports it through
 * isEnabled.
 */
package unnamed;

public final class PortalIntegrationConfigImpl implements PortalIntegrationConfig {

    private static final FlagValue backupPortalIntegrationEnabled;

    static {
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        backupPortalIntegrationEnabled = factory.booleanFlag("PortalIntegration__backup_portal_integration_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        // Casting the Object to boolean checks for Boolean and then unboxes, so a null throws
        // NullPointerException.
        return (boolean) backupPortalIntegrationEnabled.get();
    }
}
