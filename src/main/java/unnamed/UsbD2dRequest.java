/*
 * Immutable pair of setup info and the predefined-iOS flag used by UsbD2dMigrateContract, with
 * value equality over both fields.
 */
package unnamed;

/**
 * Request for launching USB D2D migration.
 */
public final class UsbD2dRequest {
    public final SuwInfoMessage suwInfo;
    public final boolean isPredefinedIos;

    public UsbD2dRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos) {
        this.suwInfo = suwInfo;
        this.isPredefinedIos = isPredefinedIos;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof UsbD2dRequest
            && StringUtils2.equal(this.suwInfo, ((UsbD2dRequest) other).suwInfo)
            && this.isPredefinedIos == ((UsbD2dRequest) other).isPredefinedIos;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null suwInfo, even though equals accepts null. The hash is suwInfo's hash
        // times 31 plus hashBoolean of the flag.
        return (this.suwInfo.hashCode() * 31) + HashUtil.hashBoolean(this.isPredefinedIos);
    }

    @Override
    public final String toString() {
        return "Request(suwInfo=" + this.suwInfo + "" + this.isPredefinedIos
                + ")";
    }
}
