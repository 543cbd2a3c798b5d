package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as Android would: the Application from the manifest, then the launcher activity that the
 * manifest names, and prints what its screen shows. Run: mvn -q test -Dtest=StartProgram [-Dactivity=NAME]
 * [-Dbackup_server_url=file:///PATH]
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launcher activity, else (a setup app is started by the setup wizard, not from a launcher) the first
        // activity that the manifest lists and the build holds; -Dactivity=NAME picks one.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("activity", launch != null ? launch.getComponent().getClassName() : null);
        if (name == null) {
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (info.enabled && name == null && loadable(info.name)) {
                    name = info.name;
                }
            }
        }
        if (name == null || !loadable(name)) {
            System.out.println("No activity of the manifest is in the build yet.");
            return;
        }
        Class<? extends Activity> start = Class.forName(name).asSubclass(Activity.class);
        launch = new Intent().setClassName(app, name);
        // A phone in setup has the user's Google account (the restore screens look it up); -Daccount=NAME, or none with -Daccount=
        String account = System.getProperty("account", "user@gmail.com");
        if (!account.isEmpty()) {
            org.robolectric.Shadows.shadowOf(android.accounts.AccountManager.get(app)).addAccount(new android.accounts.Account(account, "com.google"));
            // The account manager hands out the account's token, as on a phone whose account is signed in.
            android.accounts.AccountManager.get(app).setAuthToken(new android.accounts.Account(account, "com.google"), "android", "token-" + account);
        }
        // -Dbackup_server_url=file:///PATH points the backup server's stand-in at a store of backups (README).
        if (System.getProperty("backup_server_url") != null) {
            org.robolectric.shadows.ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_server_url", System.getProperty("backup_server_url"));
        }
        // The host has no Google Play services: binding one of its services fails as on a phone without them.
        for (String action : new String[] {"com.google.android.gms.auth.frp.FRP_BIND", "com.google.android.gms.backup.D2D_MIGRATE_HELPER"}) {
            org.robolectric.Shadows.shadowOf((android.app.Application) app).declareActionUnbindable(action);
        }
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // The screens load their data on background executors: give that work a moment to post its results.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("Activity: " + start.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static boolean loadable(String name) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
