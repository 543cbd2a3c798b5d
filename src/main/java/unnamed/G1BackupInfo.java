/*
 * Immutable value recording whether the user is eligible and mmsBackupSizeBytes, with value-based
 * equality; EMPTY is the ineligible instance with size 0.
 */
package unnamed;

public final class G1BackupInfo {
    public static final G1BackupInfo EMPTY = new G1BackupInfo(false, 0L);
    public final boolean isUserEligible;
    public final long mmsBackupSizeBytes;

    public G1BackupInfo(boolean isUserEligible, long mmsBackupSizeBytes) {
        this.isUserEligible = isUserEligible;
        this.mmsBackupSizeBytes = mmsBackupSizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof G1BackupInfo) {
            G1BackupInfo g1BackupInfo = (G1BackupInfo) obj;
            if (this.isUserEligible == g1BackupInfo.isUserEligible && this.mmsBackupSizeBytes == g1BackupInfo.mmsBackupSizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long sizeBytes = this.mmsBackupSizeBytes;
        // Uses 1231 and 1237 for true and false as Boolean.hashCode does, and folds the long's
        // high and low 32 bits with xor as Long.hashCode does. For example, false with size 0
        // gives (1237 ^ 1000003) * 1000003.
        return ((true != this.isUserEligible ? 1237 : 1231) ^ 1000003) * 1000003 ^ ((int) (sizeBytes ^ (sizeBytes >>> 32)));
    }

    @Override
    public final String toString() {
        boolean eligible = this.isUserEligible;
        long sizeBytes = this.mmsBackupSizeBytes;
        // A starting capacity of 80 fits the fixed text, a boolean and any long; longer output
        // would still grow the builder.
        StringBuilder sb = new StringBuilder(80);
        sb.append("G1BackupInfo{isUserEligible=");
        sb.append(eligible);
        sb.append(", mmsBackupSizeBytes=");
        sb.append(sizeBytes);
        sb.append("}");
        return sb.toString();
    }

    public G1BackupInfo() {
        throw null;
    }
}
