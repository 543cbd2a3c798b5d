package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.quickstart.XosLaunchParameters;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.After;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.export.ExportService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** The service that moves this phone's data out to a device on another OS, and the screen that starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class ExportServiceTest {
    /** Created as Android creates it, the service builds its peer and answers a bind with the peer's binder. */
    @Test
    public void createdServiceAnswersBind() {
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        IBinder binder = service.onBind(new Intent(service, ExportService.class));
        assertNotNull(binder);
    }

    /** Leaving the screen while the export is still idle stops the service (the view model's onCleared rule). */
    @Test
    public void leavingIdleScreenStopsService() {
        ActivityController<ExportActivity> screen = startScreen();
        // The view model takes the service's UI state on the app's background threads: leave once it holds the idle one.
        ExportViewModel viewModel = new ViewModelProvider(screen.get()).get(ExportViewModel.class);
        waitFor(() -> viewModel.uiState.getValue() instanceof IdleUiState);
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(ExportService.class.getName(), stopped.getComponent().getClassName());
    }

    private final int hostSdk = Build.VERSION.SDK_INT;
    private NearbyTargetPeer peer;

    @After
    public void restoreHost() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", hostSdk);
        if (peer != null) {
            peer.stopAdvertising();
        }
    }

    /** With Wi-Fi switched off, the start button takes the export to its Wi-Fi refusal, and no transfer starts. */
    @Test
    public void startWithoutWifiIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        ExportActivity activity = startScreen(new Intent().putExtra("xos-params", new XosLaunchParameters("session-1", "secret"))).get();

        clickWhenShown(activity, R.string.export_start_button);
        waitFor(() -> uiState() instanceof WifiNotConnected);

        assertEquals(false, ((WifiNotConnected) uiState()).isWifiEnabled);
    }

    /**
     * Started by the export gateway's intent with the QR session's id and password, the export finds the target
     * phone that advertises under that id, connects, and after the user's confirmation sends the items of the two
     * data types that the target asks for: the phone's accounts and its user-installed apps.
     */
    @Test
    public void exportSendsTwoDataTypesToTheTargetPhone() throws Exception {
        // Export needs SDK 36; the host runs 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        Application app = RuntimeEnvironment.getApplication();
        onWifiWithLocationAndBluetooth(app);
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.example"));
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        shadowOf(app.getPackageManager()).installPackage(notes);
        shadowOf(app.getPackageManager()).setInstallSourceInfo(notes.packageName, "com.android.vending", "com.android.vending");
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        peer = NearbyTargetPeer.advertise("session-1", "iPhone15,2", ResourceType.RESOURCE_TYPE_ACCOUNTS,
                ResourceType.RESOURCE_TYPE_APPS);
        Intent intent = new Intent().putExtra("xos-params", new XosLaunchParameters("session-1", "secret"))
                .putExtra("xos-export-session-id", 7L);
        ExportActivity activity = startScreen(intent).get();

        clickWhenShown(activity, R.string.export_start_button);
        // The stand-in target sends its device info on the main thread right behind the connection's result, while
        // the service takes the session's states on its own threads from a state flow that keeps only the latest one.
        // The main thread steps one task at a time up to the connection, and then waits until the service took it
        // (its UI state awaits the data selection) before it hands on the target's info.
        waitFor(peer::isConnected, () -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        });
        waitFor(() -> uiState() instanceof AwaitingDataSelectionState, () -> {});
        clickWhenShown(activity, R.string.export_next_button);
        waitFor(() -> !peer.itemsOf(ResourceType.RESOURCE_TYPE_ACCOUNTS).isEmpty()
                && !peer.itemsOf(ResourceType.RESOURCE_TYPE_APPS).isEmpty());

        assertTrue(new String(peer.itemsOf(ResourceType.RESOURCE_TYPE_ACCOUNTS).get(0), StandardCharsets.UTF_8)
                .contains("user@example.com"));
        assertTrue(new String(peer.itemsOf(ResourceType.RESOURCE_TYPE_APPS).get(0), StandardCharsets.UTF_8)
                .contains("com.example.notes"));
    }

    /** The launcher's home screen, its apps written with end tags, reaches the target with the apps on its desktop and dock. */
    @Test
    public void exportSendsTheLaunchersPlacedApps() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        Application app = RuntimeEnvironment.getApplication();
        onWifiWithLocationAndBluetooth(app);
        // The launcher: the home screen, and its settings provider that exports the layout.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        Robolectric.setupContentProvider(LauncherSettings.class, "com.example.launcher.settings");
        peer = NearbyTargetPeer.advertise("session-1", "iPhone15,2", ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT);
        Intent intent = new Intent().putExtra("xos-params", new XosLaunchParameters("session-1", "secret"))
                .putExtra("xos-export-session-id", 7L);
        ExportActivity activity = startScreen(intent).get();

        clickWhenShown(activity, R.string.export_start_button);
        waitFor(peer::isConnected, () -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        });
        waitFor(() -> uiState() instanceof AwaitingDataSelectionState, () -> {});
        clickWhenShown(activity, R.string.export_next_button);
        waitFor(() -> !peer.itemsOf(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT).isEmpty());

        String layout = new String(peer.itemsOf(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT).get(0), StandardCharsets.UTF_8);
        assertTrue(layout, layout.contains("com.example.mail") && layout.contains("com.example.phone"));
    }

    /** A monthly event on the first Monday (a rule with a set position) reaches the target with its rule. */
    @Test
    public void exportSendsARecurringCalendarEvent() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        Application app = RuntimeEnvironment.getApplication();
        onWifiWithLocationAndBluetooth(app);
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        peer = NearbyTargetPeer.advertise("session-1", "iPhone15,2", ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS);
        Intent intent = new Intent().putExtra("xos-params", new XosLaunchParameters("session-1", "secret"))
                .putExtra("xos-export-session-id", 7L);
        ExportActivity activity = startScreen(intent).get();

        clickWhenShown(activity, R.string.export_start_button);
        waitFor(peer::isConnected, () -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        });
        waitFor(() -> uiState() instanceof AwaitingDataSelectionState, () -> {});
        clickWhenShown(activity, R.string.export_next_button);
        waitFor(() -> !peer.itemsOf(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS).isEmpty());

        CalendarEventList sent = GeneratedMessageLite.parseFrom(CalendarEventList.DEFAULT_INSTANCE,
                peer.itemsOf(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS).get(0));
        assertEquals("Team sync", sent.events.get(0).title);
        assertEquals(java.util.List.of(1), sent.events.get(0).recurrence.bySetPos);
    }

    /** A phone whose audio balance was never changed sends it centred (0), not fully right. */
    @Test
    public void exportSendsUnsetAudioBalanceCentred() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        onWifiWithLocationAndBluetooth(RuntimeEnvironment.getApplication());
        peer = NearbyTargetPeer.advertise("session-1", "iPhone15,2", ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS);
        ExportActivity activity = startScreen(new Intent().putExtra("xos-params", new XosLaunchParameters("session-1", "secret"))
                .putExtra("xos-export-session-id", 7L)).get();

        clickWhenShown(activity, R.string.export_start_button);
        waitFor(peer::isConnected, () -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        });
        waitFor(() -> uiState() instanceof AwaitingDataSelectionState, () -> {});
        clickWhenShown(activity, R.string.export_next_button);
        waitFor(() -> !peer.itemsOf(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS).isEmpty());

        AccessibilityConfig sent = GeneratedMessageLite.parseFrom(AccessibilityConfig.DEFAULT_INSTANCE,
                peer.itemsOf(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS).get(0));
        assertEquals(0f, sent.audioBalance, 0f);
    }

    /** The calendar provider: one monthly event on the first Monday; no attendees or reminders. */
    public static final class CalendarProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            if (uri.getPath().equals("/events")) {
                cursor.newRow().add("_id", "1").add("calendar_id", "1").add("title", "Team sync")
                        .add("dtstart", 1_700_000_000_000L).add("dtend", 1_700_003_600_000L)
                        .add("rrule", "FREQ=MONTHLY;BYDAY=MO;BYSETPOS=1");
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The launcher's settings provider: asked to export its layout, it answers with its workspace XML. */
    public static final class LauncherSettings extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putString("KEY_LAYOUT", "<workspace rows=\"5\" columns=\"4\">"
                    + "<autoinstall container=\"desktop\" screen=\"0\" x=\"1\" y=\"2\" packageName=\"com.example.mail\"></autoinstall>"
                    + "<autoinstall container=\"hotseat\" rank=\"0\" packageName=\"com.example.phone\"></autoinstall></workspace>");
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private ExportServiceBinder binder;

    /** The export's UI state, as the screen reads it through the service's binder. */
    private Object uiState() {
        return binder.getUiStateFlow().getValue();
    }

    private static void onWifiWithLocationAndBluetooth(Application app) {
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    }

    /** Runs the main thread's work until condition holds (the export works on background threads too). */
    private static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Runs step until condition holds, at most 60 s (a loaded machine runs the app's threads slowly). */
    private static void waitFor(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            step.run();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the button labelled label once the screen shows it (the screen follows the export's state). */
    private static void clickWhenShown(ExportActivity activity, int label) {
        waitFor(() -> find(activity.getWindow().getDecorView(), activity.getString(label)) != null);
        find(activity.getWindow().getDecorView(), activity.getString(label)).performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ActivityController<ExportActivity> startScreen(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        binder = (ExportServiceBinder) service.onBind(new Intent(service, ExportService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportService.class), binder);
        ActivityController<ExportActivity> screen = Robolectric.buildActivity(ExportActivity.class,
                intent.setClass(app, ExportActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ActivityController<ExportActivity> startScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The application's start work (posted to the main thread) runs before the service and the screen.
        shadowOf(Looper.getMainLooper()).idle();
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportService.class),
                service.onBind(new Intent(service, ExportService.class)));
        ActivityController<ExportActivity> screen = Robolectric.buildActivity(ExportActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
