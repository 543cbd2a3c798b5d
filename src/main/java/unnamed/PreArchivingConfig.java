/*
 * Declares four pre-archiving boolean switches that PreArchivingConfigImpl backs with flags.
 */
package unnamed;

public interface PreArchivingConfig {

    boolean isDisablePrearchivingOnCustomHybridMediaRestore();

    boolean isSetLauncherBroadcastInstalledApps();

    boolean isShowTextForPreArchiving();

    boolean isSortByPreArchivalAppRanking();
}
