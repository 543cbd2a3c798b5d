/*
 * Decides whether backup through OS media may be used, based on where the user is and on three
 * flags fixed at construction. The add-account context is checked first, then the setup wizard,
 * then settings. Each flag that is off logs at info level and gives false, which the messages
 * describe as falling back to legacy Google Photos.
 */
package unnamed;

public final class OsMediaBackupEligibilityChecker {
    private static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/backup/common/osmedia/OsMediaBackupEligibilityChecker");
    private final boolean suwEnabled;
    private final boolean addAccountEnabled;
    private final boolean settingsEnabled;

    public OsMediaBackupEligibilityChecker(boolean suwEnabled, boolean addAccountEnabled, boolean settingsEnabled) {
        this.suwEnabled = suwEnabled;
        this.addAccountEnabled = addAccountEnabled;
        this.settingsEnabled = settingsEnabled;
    }

    /**
     * Example: with inAddAccount true, the result is addAccountEnabled whatever inSetupWizard is;
     * with both false, it is settingsEnabled.
     */
    public final boolean isEligible(boolean inSetupWizard, boolean inAddAccount) {
        if (inAddAccount) {
            boolean enabled = this.addAccountEnabled;
            if (!enabled) {
                logger.atInfo().withLocation("com/google/android/apps/restore/backup/common/osmedia/OsMediaBackupEligibilityChecker", "isEligibleInAddAccount", 41, "OsMediaBackupEligibilityChecker.kt").log("OS Media backup in Add Account is disabled by flag; falling back to legacy Google Photos.");
                return false;
            }
        } else {
            if (inSetupWizard) {
                if (this.suwEnabled) {
                    return true;
                }
                logger.atInfo().withLocation("com/google/android/apps/restore/backup/common/osmedia/OsMediaBackupEligibilityChecker", "isEligibleInSuw", 29, "OsMediaBackupEligibilityChecker.kt").log("OS Media backup in SUW is disabled by flag; falling back to legacy Google Photos.");
                return false;
            }
            return isEligibleInSettings();
        }
        // Only reached from the add-account branch once its flag is on.
        return true;
    }

    /**
     * Also callable on its own, and it logs each time the flag is off.
     */
    public final boolean isEligibleInSettings() {
        if (!this.settingsEnabled) {
            logger.atInfo().withLocation("com/google/android/apps/restore/backup/common/osmedia/OsMediaBackupEligibilityChecker", "isEligibleInSettings", 55, "OsMediaBackupEligibilityChecker.kt").log("OS Media backup in Settings is disabled by flag; falling back to legacy Google Photos.");
            return false;
        }
        return true;
    }
}
