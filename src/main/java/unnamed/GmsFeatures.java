package unnamed;

/** Cloud restore features that depend on what Play services can do; each reads its flag on every call. */
public final class GmsFeatures {
    static final Flag<Boolean> contactsRestoreFromGmsCore =
            new Flag<>("cloud_restore_contacts_from_gmscore", false);
    static final Flag<Boolean> keyRecoveryPackageLookup =
            new Flag<>("cloud_restore_key_recovery_package_lookup", false);

    private GmsFeatures() {
    }

    /** Whether contacts come back through Play services' own restore choice. */
    public static boolean isContactsRestoreFromGmsCore() {
        return contactsRestoreFromGmsCore.get();
    }

    /** Whether key recovery starts in the system copy of the app when one is installed. */
    public static boolean isKeyRecoveryPackageLookupEnabled() {
        return keyRecoveryPackageLookup.get();
    }
}
