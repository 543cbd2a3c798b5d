package unnamed;

/**
 * What the graph hands the proto-file dump logger's OsMigrationConfig beside its context: the dump
 * settings holder (the store reads nothing of it yet).
 */
public final class ConfigHelper {
}
