/*
 * Stateless singleton cloud-restore outcome with result code 2, reported without a data intent
 * through the inherited toActivityResult.
 */
package unnamed;

public final class NoBackupResult extends CloudRestoreResult {
    public static final NoBackupResult INSTANCE =
            new NoBackupResult();

    private NoBackupResult() {
    }

    @Override
    public final int getResultCode() {
        return 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Type-only equality, consistent with the constant hashCode below.
            return (other instanceof NoBackupResult) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 451078673;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoBackup").toString();
    }
}
