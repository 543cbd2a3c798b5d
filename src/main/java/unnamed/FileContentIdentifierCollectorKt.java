/*
 * Holds only a shared logger; no other state or behaviour.
 */
package unnamed;

public final class FileContentIdentifierCollectorKt {
    public static final ozb LOGGER = ozb.i("com/google/android/apps/restore/osmigration/exporter/FileContentIdentifierCollectorImplKt");
}
