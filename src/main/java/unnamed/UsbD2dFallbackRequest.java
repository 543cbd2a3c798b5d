/*
 * Immutable value that holds setup info, three booleans and a nullable attempted restore type for
 * UsbD2dFallbackContract. equals compares all five fields and accepts null for suwInfo and the
 * Integer. hashCode folds the fields in declaration order with multiply-by-31 steps.
 */
package unnamed;

public final class UsbD2dFallbackRequest {
    public final SuwInfoMessage suwInfo;
    public final boolean isPredefinedIos;
    public final boolean hasFallbackFlow;
    public final boolean hasD2dFallback;
    public final Integer attemptedRestoreType;

    public UsbD2dFallbackRequest(final SuwInfoMessage suwInfo, final boolean isPredefinedIos,
            final boolean hasFallbackFlow, final boolean hasD2dFallback,
            final Integer attemptedRestoreType) {
        this.suwInfo = suwInfo;
        this.isPredefinedIos = isPredefinedIos;
        this.hasFallbackFlow = hasFallbackFlow;
        this.hasD2dFallback = hasD2dFallback;
        this.attemptedRestoreType = attemptedRestoreType;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof UsbD2dFallbackRequest
            && StringUtils2.equal(this.suwInfo, ((UsbD2dFallbackRequest) other).suwInfo)
            && this.isPredefinedIos == ((UsbD2dFallbackRequest) other).isPredefinedIos
            && this.hasFallbackFlow == ((UsbD2dFallbackRequest) other).hasFallbackFlow
            && this.hasD2dFallback == ((UsbD2dFallbackRequest) other).hasD2dFallback
            && StringUtils2.equal(this.attemptedRestoreType,
                ((UsbD2dFallbackRequest) other).attemptedRestoreType);
    }

    @Override
    public final int hashCode() {
        // suwInfo must be non-null here because its hashCode is called directly.
        final int initialHash = (this.suwInfo.hashCode() * 31)
                + HashUtil.hashBoolean(this.isPredefinedIos);
        final Integer attempted = this.attemptedRestoreType;
        // Null maps to 0, the same hash as Integer 0, so those two hash alike while equals still
        // tells them apart.
        final int attemptedHash = attempted == null ? 0 : attempted.hashCode();

        // Example: with suwInfo hash h and attempted restore type 2, the result is (((h*31 +
        // b1)*31 + b2)*31 + b3)*31 + 2, where b1 to b3 are the hashBoolean values. Int arithmetic
        // wraps on overflow.
        return ((((initialHash * 31)
                + HashUtil.hashBoolean(this.hasFallbackFlow)) * 31)
                + HashUtil.hashBoolean(this.hasD2dFallback)) * 31
                + attemptedHash;
    }

    @Override
    public final String toString() {
        return "Request(suwInfo=" + this.suwInfo + "" + this.isPredefinedIos + ", hasFallbackFlow=" + this.hasFallbackFlow + ", hasD2dFallback=" + this.hasD2dFallback + ", attemptedRestoreType=" + this.attemptedRestoreType + ")";
    }
}
