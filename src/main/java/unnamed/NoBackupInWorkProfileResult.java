/*
 * Stateless singleton cloud-restore outcome with result code 3. It inherits
 * CloudRestoreResult.toActivityResult, so its ActivityResult carries no data intent.
 */
package unnamed;

public final class NoBackupInWorkProfileResult extends CloudRestoreResult {
    public static final NoBackupInWorkProfileResult INSTANCE =
            new NoBackupInWorkProfileResult();

    private NoBackupInWorkProfileResult() {
    }

    @Override
    public final int getResultCode() {
        return 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality is by type alone, matching the constant hash below.
            return (other instanceof NoBackupInWorkProfileResult) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 2013577314;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoBackupInWorkProfile").toString();
    }
}
