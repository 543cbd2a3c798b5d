/*
 * Immutable record of a consent screen response together with the account name and product surface
 * it was loaded for, compared field by field.
 */
package unnamed;

public final class ConsentPreloadedInitialScreen {
    public final ConsentScreenResponse consentScreenInfo;
    public final String accountName;
    public final int productSurface;

    public ConsentPreloadedInitialScreen(ConsentScreenResponse consentScreenInfo, String accountName, int productSurface) {
        this.consentScreenInfo = consentScreenInfo;
        this.accountName = accountName;
        this.productSurface = productSurface;
        // A surface of 0 is rejected with NullPointerException, so every stored entry carries a
        // nonzero surface.
        if (productSurface != 0) {
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final String toString() {
        // The surface is printed as one less than its stored value, so a stored 78 reads as 77.
        return "ConsentPreloadedInitialScreen(consentScreenInfo=" + this.consentScreenInfo + ", accountName=" + this.accountName + ", productSurface=" + Integer.toString(this.productSurface - 1) + ")";
    }

    @Override
    public final int hashCode() {
        // consentScreenInfo must be non-null for hashing, a null accountName adds 0, and the
        // surface is added last without a further multiply.
        return (((this.consentScreenInfo.hashCode() * 31) + (this.accountName == null ? 0 : this.accountName.hashCode())) * 31) + this.productSurface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentPreloadedInitialScreen)) {
            return false;
        }
        ConsentPreloadedInitialScreen consentPreloadedInitialScreen = (ConsentPreloadedInitialScreen) other;
        return StringUtils2.areEqual(this.consentScreenInfo, consentPreloadedInitialScreen.consentScreenInfo) && StringUtils2.areEqual(this.accountName, consentPreloadedInitialScreen.accountName) && this.productSurface == consentPreloadedInitialScreen.productSurface;
    }
}
