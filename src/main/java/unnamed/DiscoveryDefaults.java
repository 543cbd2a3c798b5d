package unnamed;

/**
 * What the export side discovers by: the service element of the restore service (type 6, one byte
 * with the service id), the element ExportDeviceDiscoveryCallback matches a found device's services
 * against.
 */
public final class DiscoveryDefaults {
    public static final ElementEntry filter = new ElementEntry(6, 0, new byte[] {Constants2.JOB_CONFIG.id});

    private DiscoveryDefaults() {
    }
}
