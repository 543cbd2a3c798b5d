package unnamed;

/**
 * The type of the device-to-device service's injected field serviceMonitor; nothing in the first
 * commit sets or reads the field, so it has no members.
 */
// guess: only the field's type is known (BaseD2dMigrateService)
public final class ServiceMonitor {
}
