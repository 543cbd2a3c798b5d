/*
 * Immutable value that holds the MultiD2dContract inputs: setup info, the predefined-iOS flag, a
 * nullable OS-migration flag in which null means unset, and whether to suppress the work-profile
 * prompt. equals and hashCode cover all four fields, and null Booleans equal each other and hash
 * to 0.
 */
package unnamed;

public final class MultiD2dRequest {
    public final SuwInfoMessage suwInfo;

    public final boolean isPredefinedIos;

    public final Boolean isOsMigrationImport;

    public final boolean suppressWorkProfilePrompt;

    public MultiD2dRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos,
            final Boolean isOsMigrationImport, final boolean suppressWorkProfilePrompt) {
        this.suwInfo = suwInfo;
        this.isPredefinedIos = isPredefinedIos;
        this.isOsMigrationImport = isOsMigrationImport;
        this.suppressWorkProfilePrompt = suppressWorkProfilePrompt;
    }

    /** guess: the legacy Wi-Fi D2D finish request (FinishRestoreFragment): no OS-migration import, the prompt kept. */
    public MultiD2dRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos) {
        // With the flag left null, the contract leaves out is_os_migration_import, and
        // suppress_work_profile_prompt goes out as false.
        this(suwInfo, isPredefinedIos, null, false);
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof MultiD2dRequest
            && StringUtils2.equal(this.suwInfo, ((MultiD2dRequest) other).suwInfo)
            && this.isPredefinedIos == ((MultiD2dRequest) other).isPredefinedIos
            && StringUtils2.equal(this.isOsMigrationImport,
                ((MultiD2dRequest) other).isOsMigrationImport)
            && this.suppressWorkProfilePrompt == ((MultiD2dRequest) other).suppressWorkProfilePrompt;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null suwInfo. The fields are folded in declaration order, each step
        // multiplying by 31 and adding the next hash, with wraparound on overflow.
        final int initialHash = this.suwInfo.hashCode() * 31;
        final Boolean imported = this.isOsMigrationImport;
        final int importedHash = imported == null ? 0 : imported.hashCode();

        return ((initialHash + HashUtil.hashBoolean(this.isPredefinedIos)) * 31
            + importedHash) * 31
            + HashUtil.hashBoolean(this.suppressWorkProfilePrompt);
    }

    @Override
    public final String toString() {
        return "Request(suwInfo=" + this.suwInfo + "" + this.isPredefinedIos
                + ", isOsMigrationImport=" + this.isOsMigrationImport
                + ", suppressWorkProfilePrompt=" + this.suppressWorkProfilePrompt + ")";
    }
}
