package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.qs.navroot.NavRootActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick-start root (restore.qs.navroot.NavRootActivity) started with the intent that the setup
 * gateway sends it: the root screen hands over to Init, and Init's own navigation decides where the
 * flow goes from the restore state on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickStartNavRootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The root with the flow state, run until the flow has ended; returns the screens navigated to, in order. */
    private List<String> walk(NavRootActivity[] started, NavRootStateMessage state) throws InterruptedException {
        return walk(started, MigrationDataUtil.buildNavRootIntent(app, state));
    }

    private List<String> walk(NavRootActivity[] started, Intent intent) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        NavRootActivity activity = Robolectric.buildActivity(NavRootActivity.class, intent).setup().get();
        started[0] = activity;
        // The screens' view models load on background threads and post back to the main thread.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (apq entry : host(activity).getNavController().b.e) {
            if (entry.a.className != null) {
                shown.add(entry.a.className.substring(entry.a.className.lastIndexOf('.') + 1));
            }
        }
        // The last screen navigated to is the one on show.
        Fragment current = host(activity).getChildFragmentManager().getFragments().get(0);
        assertEquals(shown.get(shown.size() - 1), current.getClass().getSimpleName());
        return shown;
    }

    /** The intent with which setup's gateway, opened by the wizard on page (a class under the app's package), starts the root. */
    private Intent fromGateway(String page) {
        String pkg = "com.google.android.apps.restore";
        Intent wizard = new Intent().setClassName(pkg, pkg + page).putExtra("firstRun", true);
        android.app.Activity gateway = Robolectric.buildActivity(com.google.android.apps.restore.gateway.GatewayActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRoot = shadowOf(gateway).getNextStartedActivity();
        assertEquals(NavRootActivity.class.getName(), toRoot.getComponent().getClassName());
        return toRoot;
    }

    /** The Play Store's setup service, bound for setup's final hold. */
    private PlayStoreAppInstallServiceStandIn playStore() {
        PlayStoreAppInstallServiceStandIn playStore = new PlayStoreAppInstallServiceStandIn();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlaySetupServiceClient.bindIntent,
                new ComponentName("com.android.vending", "com.android.vending.setup.PlaySetupServiceV2"), playStore);
        return playStore;
    }

    /** The setup wizard's partner provider, as the wizard serves it: its session id to the app's call. */
    public static class WizardPartnerProvider extends ContentProvider {
        static final long SESSION_ID = 4242L;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle reply = new Bundle();
            if ("getSuwSessionId".equals(method)) {
                reply.putLong("suwSessionIdInt64", SESSION_ID);
            }
            return reply;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static arn host(NavRootActivity activity) {
        return (arn) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static NavRootStateMessage startRestoreRequest() {
        MessageBuilder request = SuggestedRestoreTypes.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder state = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
        MigrationDataUtil.setStartRestoreRequest((SuggestedRestoreTypes) request.build(), state);
        return MigrationDataUtil.buildQuickStartContext(state);
    }

    private static NavRootStateMessage finishRestoreRequest() {
        MessageBuilder state = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
        StartRestoreFragmentPeerKt.setFinishApiData(ApiDataMessage.DEFAULT_INSTANCE, state);
        return MigrationDataUtil.buildQuickStartContext(state);
    }

    /**
     * A fresh start: the wizard asks setup's gateway to start a restore on a phone with no restore on
     * record. Init loads the state and, as Play services gives no quick-start info, the restore types
     * of a phone with no flow type allow one, so it shows StartRestore, which waits for the user; its
     * primary button takes the first of them, the Wi-Fi copy from an Android phone, with the wizard's session id.
     */
    @Test
    public void freshStartFromTheGatewayShowsStartRestore() throws InterruptedException {
        Robolectric.setupContentProvider(WizardPartnerProvider.class, "com.google.android.setupwizard.partner");
        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, fromGateway(".qs.startrestore.StartRestore"));

        assertEquals(List.of("NavRootFragment", "InitFragment", "StartRestoreFragment"), shown);
        assertTrue(!activity[0].isFinishing());
        com.google.android.setupdesign.GlifLayout screen = (com.google.android.setupdesign.GlifLayout)
                host(activity[0]).getChildFragmentManager().getFragments().get(0).getView();
        screen.getFooterButtonView(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent flow = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D", flow.getAction());
        // The cable comes next among the allowed types: the Wi-Fi flow has a D2D fallback.
        assertTrue(flow.getBooleanExtra("has_d2d_fallback", false));
        assertEquals(WizardPartnerProvider.SESSION_ID, flow.getLongExtra("suw_session_id", -1));
    }

    /**
     * A request that suggests only the cloud restore, on a phone with no Google account: no restore
     * type is allowed, so Init ends the flow as unsupported (103).
     */
    @Test
    public void requestWithNoAllowedRestoreTypeEndsUnsupported() throws InterruptedException {
        MessageBuilder request = SuggestedRestoreTypes.DEFAULT_INSTANCE.createBuilder();
        MigrationDataUtil.addRestoreTypes(List.of(RestoreType.RESTORE_TYPE_CLOUD), request);
        MessageBuilder state = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
        MigrationDataUtil.setStartRestoreRequest((SuggestedRestoreTypes) request.build(), state);

        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, MigrationDataUtil.buildQuickStartContext(state));

        assertEquals(List.of("NavRootFragment", "InitFragment"), shown);
        assertTrue(activity[0].isFinishing());
        assertEquals(103, shadowOf(activity[0]).getResultCode());
    }

    /** A flow state that carries neither a start nor a finish request: Init loads, then ends the flow (-1) as outside of an API request. */
    @Test
    public void stateWithoutARequestEndsAfterInit() throws InterruptedException {
        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, NavRootStateMessage.DEFAULT_INSTANCE);

        assertEquals(List.of("NavRootFragment", "InitFragment"), shown);
        assertTrue(activity[0].isFinishing());
        assertEquals(-1, shadowOf(activity[0]).getResultCode());
    }

    /**
     * A started restore with a Google account on the phone: the wizard asks to finish the restore
     * through setup's gateway. Init records the accounts and the started restore in the flow state,
     * FinishRestore goes on to FinishSetup, which holds for the Play Store's final hold and ends the flow with its result.
     */
    @Test
    public void startedRestoreWithAccountsWalksToFinishSetup() throws InterruptedException {
        PlayStoreAppInstallServiceStandIn playStore = playStore();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setRestoreStatus("restore_started");
        store.setRestoreType("cloud");
        store.setRestoreAttemptsCount(2);

        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, fromGateway(".qs.finishrestore.FinishRestore"));

        assertEquals(List.of("NavRootFragment", "InitFragment", "FinishRestoreFragment", "FinishSetupFragment"), shown);
        NavRootStateMessage finishSetupState = MessageConverter.getProto(
                host(activity[0]).getChildFragmentManager().getFragments().get(0).getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
                NavRootStateMessage.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
        assertTrue(finishSetupState.hasAccounts);
        assertEquals(2, finishSetupState.count);
        assertEquals(RestoreStatus.RESTORE_STATUS_STARTED.getNumber(), finishSetupState.restoreInfo.status_);
        assertEquals(1, playStore.finalHolds);
        assertTrue(activity[0].isFinishing());
        assertEquals(-1, shadowOf(activity[0]).getResultCode());
    }

    /**
     * A restore anytime after an iPhone restore, on a Samsung phone, asked for through setup's gateway: Init
     * takes the legacy iOS restore's quick-start info (the OEM restore app, which needs no allowed restore
     * type) and shows UseOldDevice, which waits for the user; its primary button takes the OEM app's flow (102).
     */
    @Test
    public void oemRestoreAppShowsUseOldDevice() throws InterruptedException {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setSourceDevice("ios");
        store.setRestoreAttemptsCount(1);

        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, fromGateway(".qs.startrestore.StartRestore"));

        assertEquals(List.of("NavRootFragment", "InitFragment", "UseOldDeviceFragment"), shown);
        com.google.android.setupdesign.GlifLayout screen = (com.google.android.setupdesign.GlifLayout)
                host(activity[0]).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(app.getString(com.google.android.apps.restore.R.string.use_old_device_title), String.valueOf(screen.getHeaderText()));
        assertEquals(app.getString(com.google.android.apps.restore.R.string.use_old_device_description), String.valueOf(screen.getDescriptionText()));
        assertTrue(!activity[0].isFinishing());
        screen.getFooterButtonView(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity[0].isFinishing());
        assertEquals(102, shadowOf(activity[0]).getResultCode());
    }

    /**
     * The same, with a Google account on the phone (which Init records): skipping the OEM app's flow opens
     * the cloud restore; without an account the same button ends the flow with no restore (-1).
     */
    @Test
    public void skippingTheOemFlowRestoresFromTheCloudOnlyWithAnAccount() throws InterruptedException {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setSourceDevice("ios");
        store.setRestoreAttemptsCount(1);
        NavRootActivity[] activity = new NavRootActivity[1];
        walk(activity, startRestoreRequest());
        ((com.google.android.setupdesign.GlifLayout) host(activity[0]).getChildFragmentManager().getFragments().get(0).getView())
                .getFooterButtonView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, shadowOf(activity[0]).getResultCode());

        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        walk(activity, startRestoreRequest());
        ((com.google.android.setupdesign.GlifLayout) host(activity[0]).getChildFragmentManager().getFragments().get(0).getView())
                .getFooterButtonView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cloudRestore = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW", cloudRestore.getAction());
        assertTrue(!activity[0].isFinishing());
    }

    /** The same, without an account, after the root is recreated (a rotation): the restored screen's skip still ends the flow. */
    @Test
    public void skippingTheOemFlowEndsTheFlowAfterRecreation() throws InterruptedException {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setSourceDevice("ios");
        store.setRestoreAttemptsCount(1);
        org.robolectric.android.controller.ActivityController<NavRootActivity> root =
                Robolectric.buildActivity(NavRootActivity.class, MigrationDataUtil.buildNavRootIntent(app, startRestoreRequest())).setup();
        for (int i = 0; i < 100 && !(host(root.get()).getChildFragmentManager().getFragments().get(0)
                instanceof com.google.android.apps.restore.qs.startrestore.UseOldDeviceFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        root.recreate();
        // The restored screen loads again in the background before it shows its buttons.
        for (int i = 0; i < 100 && ((com.google.android.setupdesign.GlifLayout) host(root.get()).getChildFragmentManager()
                .getFragments().get(0).getView()).getFooterButtonView(1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        ((com.google.android.setupdesign.GlifLayout) host(root.get()).getChildFragmentManager().getFragments().get(0).getView())
                .getFooterButtonView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.get().isFinishing());
        assertEquals(-1, shadowOf(root.get()).getResultCode());
    }

    /**
     * The same phone with the restore from the iPhone over USB already started, asked again to restore in the
     * background: Init sends the flow to ResumeRestore, which waits for the user.
     */
    @Test
    public void startedRestoreInTheBackgroundShowsResumeRestore() throws InterruptedException {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setSourceDevice("ios");
        store.setRestoreAttemptsCount(1);
        store.setRestoreStatus("restore_started");
        store.setRestoreType("ios_usb");
        MessageBuilder request = SuggestedRestoreTypes.DEFAULT_INSTANCE.createBuilder();
        request.ensureMutable();
        ((SuggestedRestoreTypes) request.message).restoreInBackground = true;
        MessageBuilder state = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
        MigrationDataUtil.setStartRestoreRequest((SuggestedRestoreTypes) request.build(), state);

        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, MigrationDataUtil.buildQuickStartContext(state));

        assertEquals(List.of("NavRootFragment", "InitFragment", "ResumeRestoreFragment"), shown);
        assertTrue(host(activity[0]).getChildFragmentManager().getFragments().get(0).getView() != null);
        assertTrue(!activity[0].isFinishing());
    }

    /**
     * A request that suggests only the cloud restore, on a phone with a Google account that Quick Start set up from an
     * old phone whose Android id has its top bit set: StartRestore's primary button opens the cloud restore with that id.
     */
    @Test
    public void cloudRestoreStartsWithTheSourcePhonesId() throws InterruptedException {
        TargetDeviceService.sourceDevice("f0e1d2c3b4a59687", "Google", "Pixel 7");
        try {
            shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
            MessageBuilder request = SuggestedRestoreTypes.DEFAULT_INSTANCE.createBuilder();
            MigrationDataUtil.addRestoreTypes(List.of(RestoreType.RESTORE_TYPE_CLOUD), request);
            MessageBuilder state = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
            MigrationDataUtil.setStartRestoreRequest((SuggestedRestoreTypes) request.build(), state);

            NavRootActivity[] activity = new NavRootActivity[1];
            List<String> shown = walk(activity, MigrationDataUtil.buildQuickStartContext(state));

            assertEquals(List.of("NavRootFragment", "InitFragment", "StartRestoreFragment"), shown);
            ((com.google.android.setupdesign.GlifLayout) host(activity[0]).getChildFragmentManager().getFragments().get(0).getView())
                    .getFooterButtonView(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent cloudRestore = shadowOf(activity[0]).getNextStartedActivity();
            assertEquals("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW", cloudRestore.getAction());
            assertEquals(0xf0e1d2c3b4a59687L, cloudRestore.getLongExtra("restore_token", 0));
        } finally {
            TargetDeviceService.sourceDevice(null, null, null);
        }
    }

    /**
     * The same started restore, from a source phone that had a work profile, on a phone that can have
     * one: FinishSetup goes on to the work profile's setup instead of ending the flow, which its primary button ends.
     */
    @Test
    public void workProfileOnTheSourceLeadsToWorkProfileSetup() throws InterruptedException {
        playStore();
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.managed_users", true);
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(app);
        store.setRestoreStatus("restore_started");
        store.setRestoreType("cloud");
        store.setSourceDeviceHadWorkProfile();

        NavRootActivity[] activity = new NavRootActivity[1];
        List<String> shown = walk(activity, finishRestoreRequest());

        assertEquals(List.of("NavRootFragment", "InitFragment", "FinishRestoreFragment", "FinishSetupFragment",
                "WorkProfileSetupFragment"), shown);
        com.google.android.setupdesign.GlifLayout screen = (com.google.android.setupdesign.GlifLayout)
                host(activity[0]).getChildFragmentManager().getFragments().get(0).getView();
        assertTrue(!activity[0].isFinishing());
        // Its primary button (adding the work profile) ends the flow with 101.
        screen.getFooterButtonView(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(activity[0]).getResultCode());
    }

    /**
     * The unsupported-source page, as the wizard opens it through setup's gateway for a device owner's phone (reason 3):
     * the root opens its screen, which tells why, and its primary button ends the flow.
     */
    @Test
    public void unsupportedSourceFromTheGatewayShowsItsScreen() throws InterruptedException {
        NavRootActivity[] activity = new NavRootActivity[1];
        String pkg = "com.google.android.apps.restore";
        Intent wizard = new Intent().setClassName(pkg, pkg + ".qs.unsupportedsource.UnsupportedSource").putExtra("firstRun", true)
                .putExtra("unsupported_reason", 3);
        android.app.Activity gateway = Robolectric.buildActivity(com.google.android.apps.restore.gateway.GatewayActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = walk(activity, shadowOf(gateway).getNextStartedActivity());

        assertEquals(List.of("NavRootFragment", "UnsupportedSourceFragment"), shown);
        com.google.android.setupdesign.GlifLayout screen = (com.google.android.setupdesign.GlifLayout)
                host(activity[0]).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(app.getString(com.google.android.apps.restore.R.string.qs_unsupported_source_description_which), String.valueOf(screen.getDescriptionText()));
        screen.getFooterButtonView(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity[0].isFinishing());
        assertEquals(-1, shadowOf(activity[0]).getResultCode());
    }
}
