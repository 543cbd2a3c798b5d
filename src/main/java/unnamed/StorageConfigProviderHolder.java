/*
 * Shares one SwitchingProvider with id 5, building an enabled StorageConfig.
 */
package unnamed;

public final class StorageConfigProviderHolder {

    public static final SwitchingProvider storageConfigProvider = new SwitchingProvider(5);
}
