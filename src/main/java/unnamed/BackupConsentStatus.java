/*
 * Immutable value holding four consent flags: photos, device data, documents and MMS. It has value
 * semantics: two instances are equal exactly when all four flags match, and the hash and text form
 * are built from the same four fields in the same order, so instances can serve as map keys.
 */
package unnamed;

public final class BackupConsentStatus {
    public final boolean hasConsentToEnablePhotos;
    public final boolean hasConsentToEnableDeviceData;
    public final boolean hasConsentToEnableDocuments;
    public final boolean hasConsentToEnableMms;

    public BackupConsentStatus(boolean hasConsentToEnablePhotos,
                               boolean hasConsentToEnableDeviceData,
                               boolean hasConsentToEnableDocuments,
                               boolean hasConsentToEnableMms) {
        this.hasConsentToEnablePhotos = hasConsentToEnablePhotos;
        this.hasConsentToEnableDeviceData = hasConsentToEnableDeviceData;
        this.hasConsentToEnableDocuments = hasConsentToEnableDocuments;
        this.hasConsentToEnableMms = hasConsentToEnableMms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupConsentStatus) {
                BackupConsentStatus o = (BackupConsentStatus) obj;
                if (this.hasConsentToEnablePhotos != o.hasConsentToEnablePhotos
                        || this.hasConsentToEnableDeviceData != o.hasConsentToEnableDeviceData
                        || this.hasConsentToEnableDocuments != o.hasConsentToEnableDocuments
                        || this.hasConsentToEnableMms != o.hasConsentToEnableMms) {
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
        int result = HashUtil.hashBoolean(this.hasConsentToEnablePhotos) * 31;
        return ((((result + HashUtil.hashBoolean(this.hasConsentToEnableDeviceData)) * 31) + HashUtil.hashBoolean(this.hasConsentToEnableDocuments)) * 31) + HashUtil.hashBoolean(this.hasConsentToEnableMms);
    }

    @Override
    public final String toString() {
        return "BackupConsentStatus(hasConsentToEnablePhotos=" + this.hasConsentToEnablePhotos + ", hasConsentToEnableDeviceData=" + this.hasConsentToEnableDeviceData + ", hasConsentToEnableDocuments=" + this.hasConsentToEnableDocuments + ", hasConsentToEnableMms=" + this.hasConsentToEnableMms + ")";
    }
}
