/*
 * Immutable value holding one count, compared and hashed by that number alone and written to a
 * PersistableBundle under the key numAccountsWithBackupDocuments.
 */
package unnamed;

import android.os.PersistableBundle;

public final class GetBackupDocumentsResult implements PersistableConvertible {
    private final int numAccountsWithBackupDocuments;

    public GetBackupDocumentsResult(int numAccountsWithBackupDocuments) {
        this.numAccountsWithBackupDocuments = numAccountsWithBackupDocuments;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        // Two results are equal when they are the same object or both hold the same count; any
        // other object, null included, gives false.
        if (this != obj) {
            if (obj instanceof GetBackupDocumentsResult) {
                GetBackupDocumentsResult other = (GetBackupDocumentsResult) obj;
                if (numAccountsWithBackupDocuments == other.numAccountsWithBackupDocuments) {
                    return isEqual;
                }
            }
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, which keeps equal results hashing alike.
        return numAccountsWithBackupDocuments;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("numAccountsWithBackupDocuments", numAccountsWithBackupDocuments);
        return bundle;
    }

    @Override
    public final String toString() {
        return "GetBackupDocumentsResult(numAccountsWithBackupDocuments=" + numAccountsWithBackupDocuments + ")";
    }
}
