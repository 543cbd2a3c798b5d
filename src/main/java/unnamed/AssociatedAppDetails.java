/*
 * Holds an Android Account paired with a list of available and a list of unavailable app details,
 * and compares and hashes on all three fields. UpdateAppDetailsLambda reads each field to build
 * one record entry.
 */
package unnamed;

import android.accounts.Account;

import java.util.List;

public final class AssociatedAppDetails {
    public final Account account;

    public final List availableAppDetails;

    public final List unavailableAppDetails;

    public AssociatedAppDetails(Account account, List availableAppDetails, List unavailableAppDetails) {
        this.account = account;
        this.availableAppDetails = availableAppDetails;
        this.unavailableAppDetails = unavailableAppDetails;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // AssociatedAppDetails whose three fields all match, and null falls through to false.
        if (this != other) {
            if (other instanceof AssociatedAppDetails) {
                AssociatedAppDetails that = (AssociatedAppDetails) other;
                if (StringUtils2.safeEquals(this.account, that.account) && StringUtils2.safeEquals(this.availableAppDetails, that.availableAppDetails) && StringUtils2.safeEquals(this.unavailableAppDetails, that.unavailableAppDetails)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes combine as (a*31 + b)*31 + c; with field hashes 1, 2 and 3 the result is (31 +
        // 2)*31 + 3 = 1026. A null field throws here.
        int result = this.account.hashCode();
        result = result * 31 + this.availableAppDetails.hashCode();
        return result * 31 + this.unavailableAppDetails.hashCode();
    }

    @Override
    public String toString() {
        return "AssociatedAppDetails(account=" + this.account + ", availableAppDetails=" + this.availableAppDetails + ", unavailableAppDetails=" + this.unavailableAppDetails + ')';
    }
}
