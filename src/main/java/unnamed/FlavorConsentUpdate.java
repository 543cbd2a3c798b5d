/*
 * Immutable request to change one backup flavor's consent, read by the consent-state rewrite in
 * OptInEventHandler, which fills unset fields from the stored state. A null accountId or
 * optInShown means the stored value is kept, and the bit mask in the main constructor forces those
 * fields to null. textVersion is always null and version is always 3, so equality and hashing
 * treat them as constants.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FlavorConsentUpdate {
    public final BackupFlavor type;
    public final boolean enabled;
    public final String accountId;
    public final Boolean optInShown;
    private final Integer textVersion;
    public final int version;
    public final int consentSource;

    /**
     * Bit 4 of defaultsMask discards accountId and bit 8 discards optInShown; other bits have no
     * effect. For example, mask 8 keeps the account but leaves optInShown null. A null
     * backupFlavor throws NullPointerException at getClass.
     */
    public FlavorConsentUpdate(BackupFlavor backupFlavor, boolean enabled, String accountId, Boolean optInShown, int consentSource, int defaultsMask) {
        backupFlavor.getClass();
        this.type = backupFlavor;
        this.enabled = enabled;
        this.accountId = (defaultsMask & 4) != 0 ? null : accountId;
        this.optInShown = (defaultsMask & 8) != 0 ? null : optInShown;
        this.textVersion = null;
        this.version = 3;
        this.consentSource = consentSource;
    }

    /** A change of the flavor's consent for accountId with its opt-in flag (no consent source). */
    public FlavorConsentUpdate(BackupFlavor backupFlavor, boolean enabled, String accountId, Boolean optInShown) {
        this(backupFlavor, enabled, accountId, optInShown, 0, 0);
    }

    /** A change of the flavor's consent for accountId, keeping the stored opt-in flag (no consent source). */
    public FlavorConsentUpdate(BackupFlavor backupFlavor, boolean enabled, String accountId) {
        this(backupFlavor, enabled, accountId, null, 0, 8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlavorConsentUpdate) {
                FlavorConsentUpdate o = (FlavorConsentUpdate) obj;
                if (this.type != o.type || this.enabled != o.enabled || !Intrinsics.areEqual(this.accountId, o.accountId) || !Intrinsics.areEqual(this.optInShown, o.optInShown) || !Intrinsics.areEqual((Object) null, null) || this.consentSource != o.consentSource) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        int i = 0;
        String str = this.accountId;
        int result = ((((hashCode * 31) + HashUtil.hashBoolean(this.enabled)) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.optInShown;
        if (bool != null) {
            i = bool.hashCode();
        }
        // 961 is 31 squared: the fixed null textVersion contributes 0 and the fixed version
        // contributes 3 before consentSource is added, following the field order.
        return ((((result + i) * 961) + 3) * 31) + this.consentSource;
    }

    @Override
    public final String toString() {
        String str = this.accountId;
        Boolean bool = this.optInShown;
        // consentSource is printed minus 2, so the 0 set by both convenience constructors prints
        // as -2.
        String num = Integer.toString(this.consentSource - 2);
        return "FlavorConsentUpdate(type=" + this.type + ", enabled=" + this.enabled + ", accountId=" + str + ", optInShown=" + bool + ", textVersion=null, consentTransferAppliedTimestampUpdate=CARRY_OVER, consentSource=" + num + ")";
    }
}
