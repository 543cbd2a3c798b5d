package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionFragment;
import com.google.android.apps.restore.onboarding.setupcompanion.appsummary.AppSummaryFragmentV2;
import com.google.android.apps.restore.onboarding.setupcompanion.appsummary.AvoidDoubleSubscriptionsFragment;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingV2Fragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The setup companion, opened by the setup wizard through the gateway (SetupCompanionGatewayHandler): its start
 * work records the setup session in the migration log and logs the entry point with the wizard's trigger source.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupCompanionActivityTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        // No Play Store here: its setup service (the pause of app updates) can't be bound.
        shadowOf(app).declareActionUnbindable("com.android.vending.setup.IPlaySetupServiceV2.BIND");
        ShadowSystemProperties.override("setupwizard.feature.enable_setup_companion", "true");
    }

    /** The intent that the gateway, started by the wizard's call (its action resolves to the gateway's alias), starts. */
    private static Intent gatewayIntent(Intent wizardIntent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        wizardIntent.setPackage(app.getPackageName());
        wizardIntent.setClassName(app, app.getPackageManager().resolveActivity(wizardIntent, 0).activityInfo.name);
        android.app.Activity gateway = Robolectric.buildActivity(com.google.android.apps.restore.gateway.GatewayActivity.class, wizardIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gateway.isFinishing());
        Intent started = shadowOf(gateway).getNextStartedActivity();
        assertEquals(SetupCompanionActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Starts the companion with the wizard's trigger source and gives the entry points it logged. */
    private static List<String> start(String triggerSource) throws Exception {
        Intent wizardIntent = new Intent("com.google.android.apps.restore.onboarding.setupcompanion.SETUP_COMPANION_ACTION");
        if (triggerSource != null) {
            wizardIntent.putExtra("trigger_source", triggerSource);
        }
        SetupCompanionActivity activity = Robolectric.buildActivity(SetupCompanionActivity.class, gatewayIntent(wizardIntent)).setup().get();
        List<String> entryPoints = new ArrayList<>();
        for (int i = 0; i < 2000 && entryPoints.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SetupCompanionActivityPeer")) {
                if (item.msg.startsWith("logEntryPoint: ")) {
                    entryPoints.add(item.msg.substring("logEntryPoint: ".length()));
                }
            }
        }
        assertFalse(activity.isFinishing());
        companion = activity;
        return entryPoints;
    }

    private static SetupCompanionActivity companion;

    /** The companion's own fragment, which hosts its graph. */
    private static SetupCompanionFragment screen() {
        return (SetupCompanionFragment) companion.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The fragment that the companion's graph host shows. */
    private static Fragment shown() {
        Fragment host = screen().getChildFragmentManager().findFragmentById(2131428050);
        assertTrue(host instanceof arn);
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    /** The fragment's list, once the looper has drawn at least the given number of rows in it. */
    private static ViewGroup drawn(Fragment fragment, int rows) throws Exception {
        ViewGroup list = ((com.google.android.setupdesign.GlifRecyclerLayout) fragment.getView()).getRecyclerView();
        for (int i = 0; i < 2000 && list.getChildCount() < rows; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
        return list;
    }

    /** Clicks the landing's app summary row (the row's container, which the landing's list binds to the item's click). */
    private static void openAppSummary() throws Exception {
        LandingV2Fragment landing = (LandingV2Fragment) shown();
        androidx.recyclerview.widget.RecyclerView list = ((com.google.android.setupdesign.GlifRecyclerLayout) landing.getView()).getRecyclerView();
        int row = -1;
        for (int i = 0; i < 2000 && (row < 0 || list.getChildAt(row) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
            List items = landing.getPeer().actionableListsAdapter.adapter.readOnlyList;
            for (int j = 0; j < items.size() && row < 0; j++) {
                row = items.get(j) instanceof AppSummaryItem ? j : -1;
            }
        }
        list.getChildAt(row).findViewById(2131428069).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof AppSummaryFragmentV2);
    }

    /** Two trigger sources are each logged as the entry point, after the setup session's id that the entry stored. */
    @Test
    public void logsTheEntryPointOfEachTriggerSource() throws Exception {
        assertEquals(List.of("notification"), start("notification"));
        assertTrue(shown() instanceof LandingV2Fragment);
        ShadowLog.clear();
        assertEquals(List.of("settings_suggestion"), start("settings_suggestion"));
        assertTrue(shown() instanceof LandingV2Fragment);
        assertEquals("settings_suggestion", shown().getArguments().getString("trigger_source"));

        AppComponent component = ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        CopiedDataMessage stored = (CopiedDataMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((DeviceIdStore) component.deviceIdStoreProvider.get()).readStoredId(c));
        String sessionId = String.valueOf(stored.lastUpdatedMillis);
        assertTrue(stored.lastUpdatedMillis != 0);
        assertTrue(ShadowLog.getLogsForTag("SetupCompanionActivityPeer").stream().anyMatch(item ->
                item.msg.equals("logEntryPoint after update session ID(..." + sessionId.substring(sessionId.length() - 4) + ")")));
    }

    /** A wizard call without a trigger source reaches the companion with an empty one, which it logs as such. */
    @Test
    public void aMissingTriggerSourceIsLoggedEmpty() throws Exception {
        assertEquals(List.of(""), start(null));
    }

    /**
     * An unfinished restore from an iPhone that copied an app with in-app purchases and found no match for another:
     * the landing's app summary row opens the app summary, which lists the unmatched app under the iPhone title, then
     * suggests avoiding double subscriptions, whose button opens its steps.
     */
    @Test
    public void theAppSummaryListsTheAppsOfAnUnfinishedIphoneRestore() throws Exception {
        saveUnfinishedIphoneRestore();
        start("notification");
        openAppSummary();
        List rows = List.of();
        for (int i = 0; i < 2000 && rows.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rows = ((AppSummaryFragmentV2) shown()).getPeer().appListsAdapter.adapter.readOnlyList;
        }
        assertEquals(3, rows.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(2132018114), ((SectionTitleItem) rows.get(0)).title);
        assertEquals("com.example.notes", ((NeedAlternativeAppItem) rows.get(1)).app.packageName);
        assertEquals("com.example.music", ((RestoreStatusMessage) ((AvoidDoubleSubscriptionsItem) rows.get(2)).appsHaveInAppPurchases.get(0)).packageName);
        // The suggestion's button opens the "avoid double subscriptions" steps.
        ViewGroup list = drawn(shown(), 3);
        list.getChildAt(2).findViewById(com.google.android.apps.restore.R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment steps = shown();
        assertTrue(steps instanceof AvoidDoubleSubscriptionsFragment);
        assertTrue(((TextView) steps.getView().findViewById(2131428010).findViewById(2131428272)).getText().length() > 0);
    }

    /**
     * An unfinished restore from an Android phone by cable, left by an earlier copy run as its writers record it (the
     * start screen's choice: TaskFunction kind 5; the copy's app choices: Preconditions.buildDataTransferResult, put under
     * mode 5 of the current session by TaskDispatcher kind 20): one app copied, two not copied (not available in this
     * country), of which one has been installed since and one is being installed. The app summary lists the two with
     * their install states.
     */
    @Test
    public void theAppSummaryShowsTheInstallStatesOfTheAppsThatWereNotCopied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        D2dMigrateState state = D2dMigrateState.getInstance(app, ConnectionType2.USB);
        try {
            state.setRestoreMap(java.util.Map.of(appDetails("com.example.mail", "Mail", 0), Boolean.TRUE));
            state.setNonRestorableApps(List.of(appDetails("com.example.radio", "Radio", 2), appDetails("com.example.games", "Games", 2)));
            AppComponent component = ComponentLookup.get(app, AppComponent.class);
            RestoreSummaryManager sessions = (RestoreSummaryManager) component.restoreSummaryManagerProvider.get();
            sessions.saveSessionInfo(RestoreSummary.DEFAULT_INSTANCE);
            sessions.updateSessions(new TaskFunction(RestoreType.RESTORE_TYPE_ANDROID_USB, OsType.OS_ANDROID, 5));
            sessions.updateSessions(new TaskDispatcher(Preconditions.buildDataTransferResult(state), 20));
        } finally {
            D2dMigrateState.clearInstance();
        }
        android.content.pm.PackageInfo radio = new android.content.pm.PackageInfo();
        radio.packageName = "com.example.radio";
        shadowOf(app.getPackageManager()).installPackage(radio);
        android.content.pm.PackageInstaller.SessionParams install = new android.content.pm.PackageInstaller.SessionParams(
                android.content.pm.PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        install.setAppPackageName("com.example.games");
        app.getPackageManager().getPackageInstaller().createSession(install);

        start("notification");
        openAppSummary();
        List rows = List.of();
        for (int i = 0; i < 2000 && rows.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rows = ((AppSummaryFragmentV2) shown()).getPeer().appListsAdapter.adapter.readOnlyList;
        }
        assertEquals(3, rows.size());
        assertEquals(app.getString(2132018113), ((SectionTitleItem) rows.get(0)).title);
        NotAutoCopiedAppItem games = (NotAutoCopiedAppItem) rows.get(1);
        NotAutoCopiedAppItem radioRow = (NotAutoCopiedAppItem) rows.get(2);
        assertEquals("com.example.games", games.app.packageName);
        assertEquals(AppInstallState.INSTALLING, games.appInstallState);
        assertEquals("com.example.radio", radioRow.app.packageName);
        assertEquals(AppInstallState.INSTALLED, radioRow.appInstallState);
        // Each row is drawn with its title, its state's text and icon.
        ViewGroup list = drawn(shown(), 3);
        assertEquals(3, list.getChildCount());
        android.view.View gamesRow = list.getChildAt(1);
        assertEquals("Games", ((TextView) gamesRow.findViewById(R.id.primary_text)).getText().toString());
        assertEquals(app.getString(2132018103), ((TextView) gamesRow.findViewById(R.id.secondary_text)).getText().toString());
        assertEquals(android.view.View.VISIBLE, gamesRow.findViewById(2131427438).getVisibility());
        android.view.View radioView = list.getChildAt(2);
        assertEquals("Radio", ((TextView) radioView.findViewById(R.id.primary_text)).getText().toString());
        assertEquals(app.getString(2132018102), ((TextView) radioView.findViewById(R.id.secondary_text)).getText().toString());
        assertEquals(android.view.View.VISIBLE, radioView.findViewById(2131427437).getVisibility());
    }

    /**
     * An app that was not copied, as it is not available in this country, shows that reason; tapping it opens its
     * store page, named by its package, not by its title.
     */
    @Test
    public void tappingAnAppThatWasNotCopiedOpensItsStorePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        D2dMigrateState state = D2dMigrateState.getInstance(app, ConnectionType2.USB);
        try {
            state.setRestoreMap(java.util.Map.of(appDetails("com.example.mail", "Mail", 0), Boolean.TRUE));
            state.setNonRestorableApps(List.of(appDetails("com.example.games", "Games", 2)));
            RestoreSummaryManager sessions = (RestoreSummaryManager) ComponentLookup.get(app, AppComponent.class).restoreSummaryManagerProvider.get();
            sessions.saveSessionInfo(RestoreSummary.DEFAULT_INSTANCE);
            sessions.updateSessions(new TaskFunction(RestoreType.RESTORE_TYPE_ANDROID_USB, OsType.OS_ANDROID, 5));
            sessions.updateSessions(new TaskDispatcher(Preconditions.buildDataTransferResult(state), 20));
        } finally {
            D2dMigrateState.clearInstance();
        }
        start("notification");
        openAppSummary();
        androidx.recyclerview.widget.RecyclerView list = ((com.google.android.setupdesign.GlifRecyclerLayout) shown().getView()).getRecyclerView();
        for (int i = 0; i < 2000 && (((AppSummaryFragmentV2) shown()).getPeer().appListsAdapter.adapter.readOnlyList.size() < 2 || list.getChildAt(1) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
        android.view.View row = list.getChildAt(1);
        assertEquals(app.getString(2132018108), ((TextView) row.findViewById(R.id.secondary_text)).getText().toString());
        row.performClick();
        Intent store = shadowOf(companion).getNextStartedActivity();
        assertEquals("com.example.games", store.getData().getQueryParameter("id"));
    }

    /** An app of the old phone; a non-zero unavailabilityReason is why it can't be copied. */
    private static AppDetails appDetails(String packageName, String title, int unavailabilityReason) {
        AppDetails details = new AppDetails();
        details.packageName = packageName;
        details.title = title;
        details.unavailabilityReason = unavailabilityReason;
        return details;
    }

    /** The restore summary of an unfinished iPhone restore: one app copied with in-app purchases, one with no match. */
    private static void saveUnfinishedIphoneRestore() {
        MessageBuilder copiedBuilder = RestoreStatusMessage.DEFAULT_INSTANCE.toBuilder();
        copiedBuilder.copyOnWrite();
        RestoreStatusMessage copied = (RestoreStatusMessage) copiedBuilder.instance;
        copied.packageName = "com.example.music";
        copied.selected = true;
        copied.hasInAppPurchases = true;
        MessageBuilder appBuilder = RestoreStatusMessage.DEFAULT_INSTANCE.toBuilder();
        appBuilder.copyOnWrite();
        RestoreStatusMessage app = (RestoreStatusMessage) appBuilder.instance;
        app.packageName = "com.example.notes";
        app.identifier = "com.example.ios.notes";
        app.displayName = "Notes";
        app.reasonCode = AppUnavailableReason.UNAVAILABLE_REASON_APP_NOT_MATCHED.getNumber();
        MessageBuilder listBuilder = RestoreStatusListMessage.DEFAULT_INSTANCE.toBuilder();
        MigrationDataUtil.addPrimaryItems(List.of(copiedBuilder.build()), listBuilder);
        MigrationDataUtil.addSecondaryItems(List.of(appBuilder.build()), listBuilder);
        MessageBuilder detailsBuilder = RestoreDetails.DEFAULT_INSTANCE.toBuilder();
        MigrationDataUtil.setRestoreDetailsPayload(MigrationDataUtil.buildRestoreStatusList(listBuilder), detailsBuilder);
        MessageBuilder infoBuilder = SummaryMessage.DEFAULT_INSTANCE.toBuilder();
        MigrationDataUtil.setSummaryOsType(OsType.OS_IOS, infoBuilder);
        MessageBuilder sessionBuilder = RestoreSummary.defaultInstance.toBuilder();
        sessionBuilder.putMode(5, detailsBuilder.build());
        MigrationDataUtil.setRestoreSummaryOsInfo((SummaryMessage) infoBuilder.build(), sessionBuilder);
        AppComponent component = ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        ((RestoreSummaryManager) component.restoreSummaryManagerProvider.get()).saveSessionInfo((RestoreSummary) sessionBuilder.build());
    }

    /**
     * After an iPhone restore, the landing lists its items over its view model, the app summary's among them, and its
     * hero card shows the suggested action that the tips service (the setup wizard's companion endpoint) offers.
     */
    @Test
    public void theLandingListsItsItemsAfterAnIphoneRestore() throws Exception {
        saveUnfinishedIphoneRestore();
        startWithTip("notification");
        LandingV2Fragment landing = (LandingV2Fragment) shown();
        List items = List.of();
        List heroCards = List.of();
        for (int i = 0; i < 2000 && (items.isEmpty() || heroCards.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            items = landing.getPeer().actionableListsAdapter.adapter.readOnlyList;
            heroCards = landing.getPeer().landingEducationFooterAdapter.adapter.readOnlyList;
        }
        assertTrue(items.stream().anyMatch(item -> item instanceof AppSummaryItem));
        assertEquals("Take a photo", ((SuggestedActionsProto) heroCards.get(0)).name);
        // The hero card is drawn in the landing's list, after its items.
        ViewGroup list = drawn(landing, items.size() + 1);
        assertEquals(items.size() + 1, list.getChildCount());
        TextView title = list.getChildAt(items.size()).findViewById(com.google.android.apps.restore.R.id.message);
        assertEquals("Take a photo", title.getText().toString());
        assertTrue(title.isShown());
    }

    /** Opened from an education trigger source (one of the landing's configured ones), the landing hides the tip's hero card. */
    @Test
    public void anEducationTriggerSourceHidesTheHeroCard() throws Exception {
        startWithTip(RuntimeEnvironment.getApplication().getResources().getStringArray(2130903049)[0]);
        LandingV2Fragment landing = (LandingV2Fragment) shown();
        for (int i = 0; i < 2000 && ShadowLog.getLogsForTag("LandingV2FragmentPeer").stream()
                .noneMatch(item -> item.msg.equals("Hiding hero card because of trigger source")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("LandingV2FragmentPeer").stream()
                .anyMatch(item -> item.msg.equals("Hiding hero card because of trigger source")));
        assertTrue(landing.getPeer().landingEducationFooterAdapter.adapter.readOnlyList.isEmpty());
    }

    /**
     * Back on the landing opened from Smartspace returns to the Tips app (its launch intent) and leaves the companion;
     * opened from another trigger source, back only leaves the companion.
     */
    @Test
    public void backOnTheLandingReturnsToTipsOnlyForSmartspaceAndNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName tips = new ComponentName("com.google.android.apps.tips", "com.google.android.apps.tips.TipsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(tips);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(tips, launcher);

        start("smartspace");
        assertTrue(shown() instanceof LandingV2Fragment);
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        companion.onBackPressed();
        assertEquals(tips, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(companion.isFinishing());

        start("settings_suggestion");
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        companion.onBackPressed();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(companion.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("LandingV2FragmentPeer").stream()
                .anyMatch(item -> item.msg.equals("handleOnBackPressed: isTriggerFromSmartSpaceOrNotifications=false")));
    }

    /** Back on the app summary, opened from the landing, steps back through the graph host to the landing. */
    @Test
    public void backOnTheAppSummaryReturnsToTheLanding() throws Exception {
        saveUnfinishedIphoneRestore();
        start("notification");
        openAppSummary();
        companion.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof LandingV2Fragment);
        assertFalse(companion.isFinishing());
    }

    /** Starts the companion with triggerSource while the tips service (the setup wizard's companion endpoint) offers one tip. */
    private static void startWithTip(String triggerSource) throws Exception {
        ComponentName tipsService = new ComponentName("com.google.android.pixel.setupwizard",
                "com.google.android.pixel.setupwizard.service.companion.CompanionEndpointService");
        MessageBuilder link = VisitedItemProto.DEFAULT_INSTANCE.newBuilder();
        link.copyOnWrite();
        ((VisitedItemProto) link.instance).name_ = "intent:#Intent;action=com.example.tips.CAMERA;package=com.example.tips;end";
        MessageBuilder action = SuggestedActionsProto.DEFAULT_INSTANCE.newBuilder();
        action.copyOnWrite();
        ((SuggestedActionsProto) action.instance).name = "Take a photo";
        ((SuggestedActionsProto) action.instance).actions = (VisitedItemProto) link.build();
        OemTipsServiceStandIn.install(tipsService).actions.add((SuggestedActionsProto) action.build());
        try {
            start(triggerSource);
        } finally {
            OemTipsServiceStandIn.uninstall(tipsService);
        }
    }

    /**
     * The companion's fragment asks the tips service whether interactive guidance is available, and with it on shows
     * the footer's guidance button for none of the companion's screens: the landing's stays hidden.
     */
    @Test
    public void theGuidanceButtonIsHiddenOnTheLanding() throws Exception {
        ComponentName tipsService = new ComponentName("com.google.android.pixel.setupwizard",
                "com.google.android.pixel.setupwizard.service.companion.CompanionEndpointService");
        OemTipsServiceStandIn.install(tipsService).interactiveGuidance = true;
        try {
            start("notification");
        } finally {
            OemTipsServiceStandIn.uninstall(tipsService);
        }
        SetupCompanionFragmentPeer peer = screen().getPeer();
        for (int i = 0; i < 2000 && !peer.isActionButtonEnabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(peer.isActionButtonEnabled);
        assertTrue(ShadowLog.getLogsForTag("SetupCompanionFragmentPeer").stream().anyMatch(item ->
                item.msg.equals("Hide floating button for destination " + com.google.android.apps.restore.R.id.setup_companion_landing)));
        assertEquals(android.view.View.GONE, peer.getFooterBarPeer().a().getVisibility());
    }
}
