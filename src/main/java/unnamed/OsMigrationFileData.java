/*
 * Value record for one exported file: its descriptor, its metadata message, its size and a
 * last-item flag, which ExportCursor users read through isLast. Equality and hashing cover all
 * four fields, with the two references compared through StringUtils2.equal.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class OsMigrationFileData implements ExportCursor {
    public final ParcelFileDescriptor pfd;
    public final ConfigMessage2 metadata;
    public final long fileSize;
    public final boolean isLast;

    public OsMigrationFileData(ParcelFileDescriptor parcelFileDescriptor, ConfigMessage2 configMessage, long l, boolean bl) {
        this.pfd = parcelFileDescriptor;
        this.metadata = configMessage;
        this.fileSize = l;
        this.isLast = bl;
    }

    @Override
    public final boolean isLast() {
        return this.isLast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OsMigrationFileData) {
                OsMigrationFileData osMigrationFileData = (OsMigrationFileData) obj;
                if (!StringUtils2.equal(this.pfd, osMigrationFileData.pfd)
                        || !StringUtils2.equal(this.metadata, osMigrationFileData.metadata)
                        || this.fileSize != osMigrationFileData.fileSize
                        || this.isLast != osMigrationFileData.isLast) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null pfd or metadata hashes as 0. The fields combine as ((pfd * 31 + metadata) * 31 +
        // hashLong(fileSize)) * 31 + hashBoolean(isLast).
        ParcelFileDescriptor pfd = this.pfd;
        int i = 0;
        int n = pfd == null ? 0 : ((Object) pfd).hashCode();
        ConfigMessage2 metadata = this.metadata;
        if (metadata != null) {
            i = metadata.hashCode();
        }
        int result = n * 31 + i;
        return (31 * (result * 31 + HashUtil.hashLong(this.fileSize))) + HashUtil.hashBoolean(this.isLast);
    }

    public final String toString() {
        return "OsMigrationFileData(pfd=" + this.pfd + ", metadata=" + this.metadata + ", fileSize=" + this.fileSize + ", isLast=" + this.isLast + ")";
    }

    /**
     * Each set bit in n keeps the original field (1 pfd, 2 metadata, 4 fileSize, 8 isLast). Each
     * clear bit takes the argument instead, or null and 0 for pfd and fileSize, which have no
     * argument. For example, n = 13 keeps pfd, size and flag and swaps in configMessage, while n =
     * 2 keeps only metadata, with pfd null, size 0 and isLast set to bl.
     */
    public static OsMigrationFileData copy(OsMigrationFileData osMigrationFileData, ConfigMessage2 configMessage, boolean bl, int n) {
        ParcelFileDescriptor parcelFileDescriptor = (n & 1) != 0 ? osMigrationFileData.pfd : null;
        ConfigMessage2 configMessage2 = (n & 2) != 0 ? osMigrationFileData.metadata : configMessage;
        long l = (n & 4) != 0 ? osMigrationFileData.fileSize : 0L;
        bl = (n & 8) != 0 ? osMigrationFileData.isLast : bl;
        return new OsMigrationFileData(parcelFileDescriptor, configMessage2, l, bl);
    }
}
