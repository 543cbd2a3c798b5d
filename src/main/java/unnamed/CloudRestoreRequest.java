/*
 * Immutable value carrying setup-wizard info, a numeric android id and its hashed string form for
 * a cloud restore, with value equality over all three fields.
 */
package unnamed;

public final class CloudRestoreRequest {

    public final SuwInfoMessage suwInfo;
    public final long androidId;
    public final String hashedAndroidId;

    public CloudRestoreRequest(SuwInfoMessage suwInfo, long androidId, String hashedAndroidId) {
        // Only hashedAndroidId is null-checked here; suwInfo is stored as given.
        hashedAndroidId.getClass();
        this.suwInfo = suwInfo;
        this.androidId = androidId;
        this.hashedAndroidId = hashedAndroidId;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CloudRestoreRequest)) {
            return false;
        } else if (!StringUtils2.equal(this.suwInfo, ((CloudRestoreRequest)that).suwInfo)) {
            return false;
        } else if (this.androidId != ((CloudRestoreRequest)that).androidId) {
            return false;
        } else if (StringUtils2.equal(this.hashedAndroidId, ((CloudRestoreRequest)that).hashedAndroidId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.suwInfo.hashCode() * 31;
        // Folds the fields in the same order equals checks them: (suwInfo hash * 31 +
        // hashLong(androidId)) * 31 + hashedAndroidId hash. Equal requests therefore hash equally.
        return (result + HashUtil.hashLong(this.androidId)) * 31 + this.hashedAndroidId.hashCode();
    }

    @Override
    public String toString() {
        return "Request(suwInfo=" + this.suwInfo + ", androidId=" + this.androidId + ", hashedAndroidId=" + this.hashedAndroidId + ')';
    }
}
