/*
 * Holds only a shared logger; no other state or behaviour.
 */
package unnamed;

public final class FileContentIdentifierCollectorKt {
    public static final ClassNameLogger LOGGER = ClassNameLogger.i("com/google/android/apps/restore/osmigration/exporter/FileContentIdentifierCollectorImplKt");
}
