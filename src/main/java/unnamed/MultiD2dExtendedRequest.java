/*
 * Immutable value that holds the inputs for the extended Wi-Fi D2D launch: setup info, three
 * booleans, and two nullable Booleans in which null means the flag is unset. equals compares all
 * six fields, with two nulls counting as equal through StringUtils2.equal. hashCode folds the same
 * six fields in declaration order.
 */
package unnamed;

public final class MultiD2dExtendedRequest {
    public final SuwInfoMessage suwInfo;

    public final boolean isPredefinedIos;

    public final boolean hasFallbackFlow;

    public final boolean hasD2dFallback;

    public final Boolean isOsMigrationImport;

    public final Boolean isForceUsbNcm;

    public MultiD2dExtendedRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos,
            final boolean hasFallbackFlow, final boolean hasD2dFallback,
            final Boolean isOsMigrationImport, final Boolean isForceUsbNcm) {
        this.suwInfo = suwInfo;
        this.isPredefinedIos = isPredefinedIos;
        this.hasFallbackFlow = hasFallbackFlow;
        this.hasD2dFallback = hasD2dFallback;
        this.isOsMigrationImport = isOsMigrationImport;
        this.isForceUsbNcm = isForceUsbNcm;
    }

    /** guess: the resume-restore screen's legacy Wi-Fi request (an older shape): no D2D fallback, OS-migration or forced-NCM flag. */
    public MultiD2dExtendedRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos, final boolean hasFallbackFlow) {
        // Because both nullable flags are null, MultiD2dExtendedContract leaves out
        // is_os_migration_import and is_force_usb_ncm. has_d2d_fallback is still sent, as false.
        this(suwInfo, isPredefinedIos, hasFallbackFlow, false, null, null);
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof MultiD2dExtendedRequest
                && StringUtils2.equal(this.suwInfo, ((MultiD2dExtendedRequest) other).suwInfo)
                && this.isPredefinedIos == ((MultiD2dExtendedRequest) other).isPredefinedIos
                && this.hasFallbackFlow == ((MultiD2dExtendedRequest) other).hasFallbackFlow
                && this.hasD2dFallback == ((MultiD2dExtendedRequest) other).hasD2dFallback
                && StringUtils2.equal(this.isOsMigrationImport,
                ((MultiD2dExtendedRequest) other).isOsMigrationImport)
                && StringUtils2.equal(this.isForceUsbNcm,
                ((MultiD2dExtendedRequest) other).isForceUsbNcm);
    }

    @Override
    public final int hashCode() {
        // suwInfo must be non-null here because its hashCode is called directly, even though
        // equals accepts a null suwInfo.
        final int initialHash = this.suwInfo.hashCode() * 31;
        final Boolean imported = this.isOsMigrationImport;
        // Null contributes 0, which differs from the 1231 that Boolean.TRUE hashes to and the 1237
        // that Boolean.FALSE hashes to.
        final int importedHash = imported == null ? 0 : imported.hashCode();
        final Boolean forceUsbNcm = this.isForceUsbNcm;
        final int forceUsbNcmHash = forceUsbNcm == null ? 0 : forceUsbNcm.hashCode();

        // Each step multiplies the running value by 31 and adds the next field's hash. Int
        // arithmetic wraps on overflow. Example of the last two steps with isOsMigrationImport
        // null and isForceUsbNcm TRUE: (x + 0) * 31 + 1231.
        return ((((((initialHash + HashUtil.hashBoolean(this.isPredefinedIos)) * 31
            + HashUtil.hashBoolean(this.hasFallbackFlow)) * 31
            + HashUtil.hashBoolean(this.hasD2dFallback)) * 31
            + importedHash) * 31
            + forceUsbNcmHash));
    }

    @Override
    public final String toString() {
        return "Request(suwInfo=" + this.suwInfo + "" + this.isPredefinedIos
                + ", hasFallbackFlow=" + this.hasFallbackFlow + ", hasD2dFallback="
                + this.hasD2dFallback + ", isOsMigrationImport=" + this.isOsMigrationImport
                + ", isForceUsbNcm=" + this.isForceUsbNcm + ")";
    }
}
