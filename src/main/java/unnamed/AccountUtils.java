package unnamed;

import android.accounts.Account;
import android.content.Context;

/** The Google accounts on this (the target) device. */
public final class AccountUtils {
    private AccountUtils() {}

    public static Account[] getAccounts(Context context) {
        return NetworkUtils.getAccounts(context);
    }

    /** The first Google account, or null when there is none. */
    public static Account getDefaultAccount(Context context) {
        return NetworkUtils.getAccount(context);
    }

    /** The type of the accounts the restore works with. */
    public static String getAccountType(Context context) {
        return NetworkUtils.GOOGLE_ACCOUNT_TYPE;
    }

    public static boolean hasAccounts(Context context) {
        return getAccounts(context).length > 0;
    }

    /** The user has already added a Google account on this device. */
    public static boolean hasAccountOnTarget(Context context) {
        return hasAccounts(context);
    }
}
