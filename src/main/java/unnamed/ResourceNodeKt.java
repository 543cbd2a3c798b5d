/*
 * Holds only the shared logger for the resource node code.
 */
package unnamed;

public final class ResourceNodeKt {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNodeKt");
}
