/*
 * Holds only a logger constant; there is no state and there are no methods.
 */
package unnamed;

public final class FileCollector {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/exporter/FileContentIdentifierCollectorImplKt");
}
