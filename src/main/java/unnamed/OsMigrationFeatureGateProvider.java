package unnamed;

/**
 * A slot of the DI graph read as the OS-migration feature gate (InitializerProvider reads it through create()). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/create().
 */
public interface OsMigrationFeatureGateProvider extends Provider<OsMigrationFeatureGate> {
}
