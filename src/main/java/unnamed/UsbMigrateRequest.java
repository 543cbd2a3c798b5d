/*
 * Immutable value holding setup-wizard info and two flags for a USB migration, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class UsbMigrateRequest {
    public final SuwInfoMessage suwInfo;
    /**
     * UsbMigrateContract sends this as the is_predefined_ios extra.
     */
    public final boolean predefinedIos;
    public final boolean suppressWorkProfilePrompt;

    public UsbMigrateRequest(SuwInfoMessage suwInfo, boolean predefinedIos, boolean suppressWorkProfilePrompt) {
        super();
        this.suwInfo = suwInfo;
        this.predefinedIos = predefinedIos;
        this.suppressWorkProfilePrompt = suppressWorkProfilePrompt;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UsbMigrateRequest)) {
            return false;
        } else if (!StringUtils2.equal(this.suwInfo, ((UsbMigrateRequest)that).suwInfo)) {
            return false;
        } else if (this.predefinedIos != ((UsbMigrateRequest)that).predefinedIos) {
            return false;
        } else if (this.suppressWorkProfilePrompt == ((UsbMigrateRequest)that).suppressWorkProfilePrompt) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.suwInfo.hashCode() * 31;
        boolean suppress = this.suppressWorkProfilePrompt;
        // hash = (suwInfo hash * 31 + hashBoolean(predefinedIos)) * 31 +
        // hashBoolean(suppressWorkProfilePrompt), in the same order equals compares the fields.
        return (result + HashUtil.hashBoolean(this.predefinedIos)) * 31 + HashUtil.hashBoolean(suppress);
    }

    @Override
    public String toString() {
        return "Request(suwInfo=" + this.suwInfo + "" + this.predefinedIos + ", suppressWorkProfilePrompt=" + this.suppressWorkProfilePrompt + ')';
    }
}
