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
 * Starts the program as Android would: the Application from the manifest, then setup's gateway with a wizard action
 * (the page that the gateway opens is started in turn), or with -Dactivity=NAME that activity, and prints what the
 * screen shows. Run: mvn -q test -Dtest=StartProgram [-Daction=ACTION | -Dactivity=NAME]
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
        // The app's own bound export service answers its screen's bind (and that bind only), as Android would create and bind it.
        android.app.Service export = Robolectric.buildService(com.google.android.apps.restore.osmigration.export.ExportService.class).create().get();
        org.robolectric.Shadows.shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, export.getClass()),
                new android.content.ComponentName(app, export.getClass()), export.onBind(new Intent(app, export.getClass())));
        Activity activity;
        if (System.getProperty("activity") == null) {
            // The setup wizard's start: the action resolves to the gateway alias of its page (by default the first
            // action that the manifest's gateway aliases answer), with the wizard's setup extra.
            String action = System.getProperty("action", "com.google.android.apps.restore.onboarding.bestofgoogleai.BEST_OF_GOOGLE_AI");
            Intent wizard = new Intent(action).setPackage(app.getPackageName()).putExtra("firstRun", true);
            android.content.pm.ResolveInfo alias = app.getPackageManager().resolveActivity(wizard, 0);
            if (alias == null) {
                // A page that the wizard starts by the alias's name rather than by an action.
                alias = app.getPackageManager().resolveActivity(new Intent().setClassName(app, action), 0);
                wizard.setAction(null);
            }
            if (alias == null) {
                System.out.println("No gateway page answers " + action);
                return;
            }
            wizard.setClassName(app, alias.activityInfo.name);
            System.out.println("Gateway: " + action + " -> " + alias.activityInfo.name);
            activity = Robolectric.buildActivity(com.google.android.apps.restore.gateway.GatewayActivity.class, wizard).setup().get();
            // Some redirects are worked out in the background: wait a little for the gateway to end.
            for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
                Thread.sleep(100);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            launch = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            if (launch == null) {
                System.out.println("The gateway refused it: result code " + org.robolectric.Shadows.shadowOf(activity).getResultCode());
                return;
            }
            start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        }
        activity = Robolectric.buildActivity(start, launch).setup().get();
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
