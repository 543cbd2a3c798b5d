/*
 * Immutable pairing of a support state with a package name. Equality compares the states by
 * identity and the names with StringUtils2.areEqual, and the hash is the status hash times 31 plus
 * the name hash.
 */
package unnamed;

public final class MigrationCapability {

    public final SupportState status;
    public final String packageName;

    public MigrationCapability(final SupportState status, final String packageName) {
        this.status = status;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MigrationCapability
                && status == ((MigrationCapability) o).status && StringUtils2.areEqual(packageName, ((MigrationCapability) o).packageName));

    }

    @Override
    public final int hashCode() {
        return status.hashCode() * 31 + packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "MigrationCapability(status=" + status + ", packageName=" + packageName + ")";
    }
}
