package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;

/** The device's network, its Google accounts and its charging state, as the restore screens ask. */
public final class NetworkUtils {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private NetworkUtils() {
    }

    /** Whether the device has a network that reaches the internet. */
    public static boolean hasNetwork(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasNetwork(context);
    }

    public static boolean isConnected(Context context) {
        return hasNetwork(context);
    }

    /** The device's Google accounts. */
    public static Account[] getAccounts(Context context) {
        return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /** The device's first Google account, or null when it has none. */
    public static Account getAccount(Context context) {
        Account[] accounts = getAccounts(context);
        return accounts.length == 0 ? null : accounts[0];
    }

    /** The reminder to charge during a restore applies while the device is not charging. */
    public static boolean isChargingReminderEnabled(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL;
    }

    /** The user agent of this app's requests: app version, platform release and device model. */
    public static String buildUserAgent(Context context, Account account) {
        String version = "0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed under its own name (a test host): version 0.
        }
        return context.getPackageName() + "/" + version + " (Linux; U; Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + ")";
    }
}
