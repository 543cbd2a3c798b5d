/*
 * Exposes a RestoreSetupUtils instance through one getter.
 */
package unnamed;

public interface HasSetupUtilsSource {
    RestoreSetupUtils getSetupUtils();
}
