/*
 * Supplies a BackupConsentManager through its single getConfig method.
 */
package unnamed;

public interface SettingsProvider {
    BackupConsentManager getConfig();
}
