/*
 * Shares one SwitchingProvider with id 1, which builds LoggingSettings named Restore.
 */
package unnamed;

public final class RestoreConfigProvider {

    public static final SwitchingProvider restoreConfigProvider = new SwitchingProvider(1);
}
