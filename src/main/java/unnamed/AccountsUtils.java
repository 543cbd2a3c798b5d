/*
 * Reads the device's accounts and auth tokens, each through either the component's accounts API or
 * the platform AccountManager, as BackupFlags flags decide on every call. getAccounts is the
 * single source for getFirstAccount, findAccountByName and hasGoogleAccount, so its empty result
 * becomes null or false there. getAuthToken blocks until it has a token and passes every failure
 * out unchanged.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;

import j$.util.DesugarArrays;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AccountsUtils {
    static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/AccountsUtils");

    /**
     * Null when getAccounts returns none, which includes the case where the accounts-API read
     * failed.
     */
    public static Account getFirstAccount(Context context) {
        Account[] accounts = getAccounts(context);
        if (accounts.length > 0) {
            return accounts[0];
        }
        return null;
    }

    /**
     * Returns the first account, in getAccounts order, that the MatcherPredicate built from
     * accountName and 15 accepts, or null if none does.
     */
    public static Account findAccountByName(Context context, String accountName) {
        return (Account) DesugarArrays.stream(getAccounts(context)).filter(new MatcherPredicate(accountName, 15)).findFirst().orElse(null);
    }

    public static String getAuthToken(Context context, Account account) throws AuthenticatorException, OperationCanceledException, IOException, ExecutionException, InterruptedException {
        String accessToken;
        try {
            // Both paths block the caller until the token for type "android" is ready.
            if (((Boolean) BackupFlags.useGoogleAuthUtilForGettingAccessToken.get()).booleanValue()) {
                accessToken = (String) TaskResult2.await(FutureHelper.fromTask(ComponentUtils.getComponent(context).getAccountsApi().getAuthToken(account, "android")));
            } else {
                accessToken = AccountManager.get(context).blockingGetAuthToken(account, "android", false);
            }
        } catch (Throwable th) {
            // rethrow throws th itself, so checked and unchecked failures reach the caller
            // unwrapped; the throw keyword here only ends the path for the compiler.
            throw rethrow(th);
        }
        return accessToken;
    }

    // Completes tokenFuture with the auth token from the account manager result, or fails it.
    static void onAuthTokenResult(ResultFuture tokenFuture, AccountManagerFuture future) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/util/AccountsUtils", "getAuthTokenAndRequestPassword", 136,
                        "AccountsUtils.java"))
                .v("Got auth token.");
        // getResult blocks until the request finishes; a bundle without "authtoken" sets the
        // future to null rather than failing it.
        try {
            tokenFuture.set(((Bundle) future.getResult()).getString("authtoken"));
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            tokenFuture.setException(new AuthTokenException());
        }
    }

    public static boolean hasGoogleAccount(Context context) {
        int accountsCount = getAccounts(context).length;
        LevelLogger logger2 = logger;
        if (accountsCount > 0) {
            ((LogBuilder) ((LogBuilder) logger2.c()).l("com/google/android/apps/pixelmigrate/util/AccountsUtils", "hasGoogleAccountOnDevice", 84,
                            "AccountsUtils.java"))
                    .v("There is at least 1 Google account present on the device.");
            return true;
        }
        ((LogBuilder) ((LogBuilder) logger2.c()).l("com/google/android/apps/pixelmigrate/util/AccountsUtils", "hasGoogleAccountOnDevice", 87,
                        "AccountsUtils.java"))
                .v("No Google account is found on the device.");
        return false;
    }

    public static boolean hasCnGoogleFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("cn.google");
    }

    public static Account[] getAccounts(Context context) {
        String accountType;
        // Without the cn.google feature the type is com.google, so a device only ever reads one of
        // the two types.
        if (true != hasCnGoogleFeature(context)) {
            accountType = "com.google";
        } else {
            accountType = "cn.google";
        }
        if (((Boolean) BackupFlags.useGoogleAuthUtilForReadingAccounts.get()).booleanValue()) {
            try {
                return (Account[]) TaskResult2.await(FutureHelper.fromTask(ComponentUtils.getComponent(context).getAccountsApi().getAccountsByType(accountType)));
            } catch (ExecutionException | InterruptedException e) {
                ErrorReporter.report(logger.e(), "Unable to get accounts on the device.",
                        "com/google/android/apps/pixelmigrate/util/AccountsUtils", "getAccountsOnDevice", '-', "AccountsUtils.java",
                        e);
                // Failures are reported and become an empty array, which hasGoogleAccount then
                // reads as no account.
                return new Account[0];
            }
        } else {
            return context.getSystemService(AccountManager.class).getAccountsByType(accountType);
        }
    }

    /**
     * T is inferred at the call, so the cast and throw compile as unchecked; at run time t is
     * thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** getAuthToken for suspend bodies, which pass its failures on undeclared, as Kotlin does. */
    public static String getAuthTokenUnchecked(Context context, Account account) {
        try {
            return getAuthToken(context, account);
        } catch (Exception e) {
            // Naming RuntimeException as E lets a checked exception from getAuthToken leave this
            // method undeclared.
            throw AccountsUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
