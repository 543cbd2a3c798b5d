/*
 * Supplies one value per case id. Ids 0 to 2 give a new ArgumentChecker, id 5 a new empty
 * LinkedHashSet, and every other id a flag read from MigrationFlagsHolder or
 * MigrationFlagsProvider at the moment get is called.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObjectSupplier implements ConfigHolder3 {
    /**
     * Fixed at construction. Any id above 18, or below 0, reaches the default branch.
     */
    private final int caseId;

    public ObjectSupplier(int i) {
        this.caseId = i;
    }

    // Supplies the value selected by the case id.
    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // Each call builds a new instance and nothing is cached, so two get calls return
                // two different objects.
                return new ArgumentChecker((char[]) null);
            case 1:
                return new ArgumentChecker((char[]) null);
            case 2:
                return new ArgumentChecker((char[]) null);
            case 3:
                // Case 3 and the default both return the same static parallel-run flag.
                return MigrationFlagsHolder.isRunUpgradeAndHandshakeInParallel();
            case 4:
                // INSTANCE.get() is called on every get, and this object stores nothing between
                // calls.
                return MigrationFlagsProvider.INSTANCE.get().firstFlag();
            case 5:
                return new LinkedHashSet<>();
            case 6:
                return MigrationFlagsHolder.INSTANCE.get().firstFlag();
            case 7:
                return MigrationFlagsProvider.INSTANCE.get().secondFlag();
            case 8:
                return MigrationFlagsHolder.INSTANCE.get().secondFlag();
            case 9:
                return MigrationFlagsHolder.INSTANCE.get().thirdFlag();
            case 10:
                return MigrationFlagsHolder.INSTANCE.get().fourthFlag();
            case 11:
                return MigrationFlagsHolder.INSTANCE.get().fifthFlag();
            case 12:
                return MigrationFlagsHolder.INSTANCE.get().sixthFlag();
            case 13:
                return MigrationFlagsHolder.INSTANCE.get().seventhFlag();
            case 14:
                return MigrationFlagsHolder.INSTANCE.get().eighthFlag();
            case 15:
                return MigrationFlagsHolder.INSTANCE.get().ninthFlag();
            case 16:
                return MigrationFlagsHolder.INSTANCE.get().tenthFlag();
            case 17:
                return MigrationFlagsHolder.INSTANCE.get().eleventhFlag();
            case 18:
                return MigrationFlagsHolder.INSTANCE.get().twelfthFlag();
            default:
                return MigrationFlagsHolder.isRunUpgradeAndHandshakeInParallel();
        }
    }
}
