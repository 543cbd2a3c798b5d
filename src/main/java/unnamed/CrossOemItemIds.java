/*
 * Holds only one static Logger3, created for the CrossOemItemIds path.
 */
package unnamed;

public final class CrossOemItemIds {
    public static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/crossoem/CrossOemItemIds");
}
