/*
 * Successful cloud-restore outcome with code -1 (Activity.RESULT_OK). It carries a restore token,
 * whether a work-profile account exists, and the packages to restore. toActivityResult places all
 * three in a data intent under restoreToken, has_work_profile_account and packagesToRestore, and
 * equals and hashCode cover the same three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import java.util.ArrayList;

public final class CloudRestoreOkResult extends CloudRestoreResult {
    private final long restoreToken;
    private final boolean hasWorkProfileAccount;
    /**
     * The constructor stores the caller's list itself, not a copy, so later changes to that list
     * show up in equals and hashCode. hashCode also needs the list to be non-null, while equals
     * accepts null.
     */
    private final ArrayList packagesToRestore;

    public CloudRestoreOkResult(long restoreToken, boolean hasWorkProfileAccount, ArrayList packagesToRestore) {
        this.restoreToken = restoreToken;
        this.hasWorkProfileAccount = hasWorkProfileAccount;
        this.packagesToRestore = packagesToRestore;
    }

    @Override
    public final int getResultCode() {
        return -1;
    }

    @Override
    public final ActivityResult toActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("restoreToken", restoreToken);
        intent.putExtra("has_work_profile_account", hasWorkProfileAccount);
        intent.putExtra("packagesToRestore", packagesToRestore);
        return new ActivityResult(getResultCode(), intent);
    }

    @Override
    public final boolean equals(Object obj) {
        CloudRestoreOkResult cloudRestoreOkResult = this;
        if (cloudRestoreOkResult != obj) {
            if (obj instanceof CloudRestoreOkResult) {
                long token = cloudRestoreOkResult.restoreToken;
                CloudRestoreOkResult that = (CloudRestoreOkResult) obj;
                long otherToken = that.restoreToken;
                if (token == otherToken) {
                    boolean hasWork = cloudRestoreOkResult.hasWorkProfileAccount;
                    boolean otherHasWork = that.hasWorkProfileAccount;
                    if (!hasWork == !otherHasWork) {
                        ArrayList packages = cloudRestoreOkResult.packagesToRestore;
                        ArrayList otherPackages = that.packagesToRestore;
                        // Lists compare by content, element by element in order, so the same
                        // packages in a different order make two results unequal.
                        if (!Intrinsics.areEqual(packages, otherPackages)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in order with multiplier 31. int overflow wraps, which does not matter,
        // because only agreement with equals counts.
        int result = ((31 * HashUtil.hashLong(restoreToken)) + HashUtil.hashBoolean(hasWorkProfileAccount)) * 31;
        ArrayList packages = this.packagesToRestore;
        return result + packages.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label says backup, though the same value travels as restoreToken in the intent.
        String prefix = "Ok(backup=";
        stringBuilder.append(prefix).append(this.restoreToken).append(", hasWorkProfileAccount=").append(this.hasWorkProfileAccount).append(", packagesToRestore=").append(this.packagesToRestore).append(")");
        return stringBuilder.toString();
    }
}
