/*
 * Holds one static Logger3 created from an injected class name.
 */
package unnamed;

public final class ImageCompressorLog {
    public static final Logger3 LOGGER = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/data/contacts/importer/ImageCompressor");
}
