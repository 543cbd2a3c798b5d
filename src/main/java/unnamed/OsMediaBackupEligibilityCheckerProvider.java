/*
 * Builds a new eligibility checker on every get from three flag providers, so each call reads the
 * flags again. Two slots must be FlagReader and one DeviceFlagSwitchB, because they are cast
 * before they are read.
 */
package unnamed;

public final class OsMediaBackupEligibilityCheckerProvider implements Provider {
    private final Provider2 suwFlagProvider;
    private final Provider2 addAccountFlagProvider;
    private final Provider2 settingsFlagProvider;

    public OsMediaBackupEligibilityCheckerProvider(Provider2 suwFlagProvider, Provider2 addAccountFlagProvider, Provider2 settingsFlagProvider) {
        this.suwFlagProvider = suwFlagProvider;
        this.addAccountFlagProvider = addAccountFlagProvider;
        this.settingsFlagProvider = settingsFlagProvider;
    }

    @Override
    public final OsMediaBackupEligibilityChecker get() {
        // The arguments go in the order setup wizard, add account, settings, matching the
        // checker's constructor.
        return new OsMediaBackupEligibilityChecker(((FlagReader) this.suwFlagProvider).readFlag(), ((DeviceFlagSwitchB) this.addAccountFlagProvider).computeFlag(), ((FlagReader) this.settingsFlagProvider).readFlag());
    }

    /** The same value under the provider's other name (its factories read a()). */
    @Override
    public final OsMediaBackupEligibilityChecker a() {
        return get();
    }
}
