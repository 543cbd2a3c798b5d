package unnamed;

/**
 * Supplies the RestoreFlagsClient used as the transport component.
 */
public interface TransportComponentProvider {
    RestoreFlagsClient getTransportComponent();
}
