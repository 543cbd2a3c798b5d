/*
 * Declares the one boolean switch that PortalIntegrationConfigImpl serves from its flag.
 */
package unnamed;

public interface PortalIntegrationConfig {

    boolean isEnabled();
}
