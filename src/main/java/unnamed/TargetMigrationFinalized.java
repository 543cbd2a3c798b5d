/*
 * Stateless singleton event; every instance of the class counts as equal, and the hash is a
 * constant.
 */
package unnamed;

public final class TargetMigrationFinalized extends RestoreSetupUtils {
    /**
     * The private constructor makes this shared instance the only one that can be created.
     */
    public static final TargetMigrationFinalized INSTANCE = new TargetMigrationFinalized();

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof TargetMigrationFinalized)) {
                result = false;
            }
        }

        return result;
    }

    private TargetMigrationFinalized() {
        super((byte[]) null);
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, which matches equals.
        return -1223735265;
    }

    @Override
    public final String toString() {
        return "TargetMigrationFinalized";
    }
}
