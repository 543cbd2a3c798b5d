package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.cloudrestore.googleone.GoogleOneNotificationClickReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleOneNotificationClickReceiverTest {
    private static final Uri STORE_PAGE = Uri.parse("market://details?id=com.google.android.apps.subscriptions.red");

    private static void tap(Application app) {
        app.sendBroadcast(new Intent().setClass(app, GoogleOneNotificationClickReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the notification opens Google One's page in the store. */
    @Test
    public void tapOpensGoogleOneStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, STORE_PAGE), store);

        tap(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_PAGE, started.getData());
    }

    /** Without a store app to show the page the tap opens nothing (no crash). */
    @Test
    public void tapWithoutStoreStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        tap(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
