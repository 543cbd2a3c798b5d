package com.google.android.apps.restore.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.google.android.apps.restore.headstart.HeadStartRootActivity;
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsActivity;
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsItem;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportActivity;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;
import org.junit.Test;
import unnamed.OptionsPageLayout;
import unnamed.SuggestedActionsListFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setup's gateway, started as the wizard starts it: by a page's action, which resolves to the gateway alias of that page. */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private static final String PACKAGE = "com.google.android.apps.restore";
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity start(Intent intent) {
        return start(intent, null);
    }

    /** Starts the gateway as callingPackage starts it for a result. */
    private Activity start(Intent intent, String callingPackage) {
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target != null) {
            intent.setClassName(PACKAGE, target.activityInfo.name);
        }
        org.robolectric.android.controller.ActivityController<GatewayActivity> controller = Robolectric.buildActivity(GatewayActivity.class, intent);
        shadowOf(controller.get()).setCallingPackage(callingPackage);
        Activity gateway = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return gateway;
    }

    /** The suggested-actions page opens with the wizard's items, and the page's result goes back to the wizard. */
    @Test
    public void suggestedActionsOpenTheirPage() {
        SuggestedActionItemInfo item = new SuggestedActionItemInfo("apps", new ComponentName(PACKAGE, "Apps"), false, false, false, null);
        Intent wizard = new Intent(PACKAGE + ".onboarding.suggestedactions.SUGGESTED_ACTIONS").setPackage(PACKAGE)
                .putExtra("firstRun", true).putExtra("suggested_action_item_infos", new SuggestedActionItemInfo[] {item});
        Activity gateway = start(wizard);
        Intent page = shadowOf(gateway).getNextStartedActivity();
        assertEquals(SuggestedActionsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(item, page.getParcelableArrayExtra("suggested_action_item_infos")[0]);
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(gateway.isFinishing());

        // The page lists the action under its activity's title; a tap on the row starts that activity.
        ComponentName apps = new ComponentName(PACKAGE, "Apps");
        android.content.pm.ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(apps);
        info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.android.settings.title", com.google.android.apps.restore.R.string.next);
        SuggestedActionsActivity activity = Robolectric.buildActivity(SuggestedActionsActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SuggestedActionsListFragment list = (SuggestedActionsListFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.google.android.apps.restore.R.id.suggestion_container);
        SuggestedActionsItem row = (SuggestedActionsItem) list.getPeer().itemGroup.b.get(0);
        assertEquals(1, list.getPeer().itemGroup.b.size());
        assertEquals(app.getString(com.google.android.apps.restore.R.string.next), String.valueOf(row.getTitle()));
        android.view.View drawn = ((GlifRecyclerLayout) list.getView()).getRecyclerView().getChildAt(0);
        assertEquals(app.getString(com.google.android.apps.restore.R.string.next),
                ((android.widget.TextView) drawn.findViewById(com.google.android.apps.restore.R.id.title)).getText().toString());
        drawn.performClick();
        assertEquals(apps, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** A second page, through another handler and redirector: the WhatsApp import entry. */
    @Test
    public void whatsappImportOpensItsPage() {
        Activity gateway = start(new Intent(PACKAGE + ".whatsappimport.WHATSAPP_IMPORT").setPackage(PACKAGE));
        assertEquals(WhatsappImportActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
    }

    /** Head Start's redirect is worked out in the background, for the device's Google account, whose id the page gets. */
    @Test
    public void headStartOpensItsRootForTheAccount() throws Exception {
        shadowOf(android.accounts.AccountManager.get(app)).addAccount(new android.accounts.Account("user@gmail.com", "com.google"));
        Activity gateway = start(new Intent().setClassName(PACKAGE, PACKAGE + ".headstart.HeadStart").putExtra("firstRun", true));
        for (int i = 0; i < 1000 && !gateway.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent page = shadowOf(gateway).getNextStartedActivity();
        assertEquals(HeadStartRootActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("account_id", -1));
        // The root shows the head start backup screen for that account.
        org.robolectric.android.controller.ActivityController<HeadStartRootActivity> controller = Robolectric.buildActivity(HeadStartRootActivity.class, page).setup();
        HeadStartRootActivity root = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment screen = headStartScreen(root);
        assertTrue(screen instanceof com.google.android.apps.restore.headstart.HeadStartBackupFragment);
        assertEquals(0, screen.getArguments().getInt("account_id", -1));
        // Photos is not installed, so backup is not ready: the screen starts the backup opt-in for the account.
        for (int i = 0; i < 1000 && shadowOf(root).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent optIn = shadowOf(root).getNextStartedActivity();
        assertEquals(PACKAGE + ".backup.optin.navroot.NavRootActivity", optIn.getComponent().getClassName());
        // Back from the opt-in, the backup has started: the screen moves on to the result destination.
        controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 1000 && !(headStartScreen(root) instanceof com.google.android.apps.restore.headstart.HeadStartBackupResultFragment); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(headStartScreen(root) instanceof com.google.android.apps.restore.headstart.HeadStartBackupResultFragment);
        assertEquals(null, shadowOf(root).getNextStartedActivity());
        // The result's view model loads the device's backup state: no Photos app, so photos backup is off.
        com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel result = new androidx.lifecycle.ViewModelProvider(
                headStartScreen(root)).get(com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel.class);
        for (int i = 0; i < 1000 && (!(result.resultState.getValue() instanceof unnamed.HeadStartLoadedState)
                || result.summaryText.getValue().toString().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        unnamed.HeadStartBackupState loaded = ((unnamed.HeadStartLoadedState) result.resultState.getValue()).backupState;
        assertEquals(unnamed.ApkState.NOT_INSTALLED, loaded.photosState);
        assertEquals(false, loaded.photosBackupOn);
        // Its summary names the account (the account repository, headStartResultProvider).
        assertEquals(false, result.summaryText.getValue().toString().isEmpty());
        // The opt-in's start posted head start's event, its result filled by the listener (OptInEventHandler 15): the backup status.
        assertTrue(sessionEvents().get(0).startsWith("event 258090: StatusReport{ bitField0=1 entry=StatusEntry{ statusHolder="));
        // The screen draws that state: photos not ready, so the not-ready header, the banner and the apps row's message.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment resultScreen = headStartScreen(root);
        com.google.android.setupdesign.GlifListLayout drawn = (com.google.android.setupdesign.GlifListLayout) resultScreen.getView();
        assertEquals(app.getString(2132017995), String.valueOf(drawn.x()));
        assertEquals(app.getString(2132017987), String.valueOf(unnamed.HeadStartBannerHelper.findBanner(drawn).getTitle()));
        assertEquals(app.getString(2132017990), unnamed.BackupResultFragmentPeer.findResultItem(drawn, com.google.android.apps.restore.R.id.backup_apps_result).message);
        assertEquals(result.summaryText.getValue(), com.google.android.apps.restore.headstart.items.HeadStartCardItem.getCardItem(drawn).summary);
        assertTrue(resultScreen.getParentFragmentManager().findFragmentByTag("INSTALL_PHOTOS_DIALOG_FRAGMENT_TAG") != null);
        // Continue ends head start, posting its summary event (OptInEventHandler 16).
        ((unnamed.nbn) drawn.k(unnamed.nbn.class)).d().performClick();
        assertTrue(root.isFinishing());
        assertTrue(sessionEvents().get(sessionEvents().size() - 1).startsWith("event 258091: StatusReport{ bitField0=2 summary="));
    }

    /** The head start session's events, as it logs them. */
    private static java.util.List<String> sessionEvents() {
        java.util.List<String> events = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("HeadStartSession")) {
            events.add(item.msg);
        }
        return events;
    }

    /** The screen that head start's navigation host shows in the root's container. */
    private static androidx.fragment.app.Fragment headStartScreen(HeadStartRootActivity root) {
        androidx.fragment.app.Fragment flow = root.getSupportFragmentManager().findFragmentById(2131427946);
        androidx.fragment.app.Fragment host = flow.getChildFragmentManager().findFragmentById(flow.getView().getId());
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    /**
     * The quick-start finish-restore page, with the restore state that the wizard precalculated: the
     * quick-start root opens with a finish-restore request for the wizard's work profile choice, and
     * the precalculated restore state and accounts merged in.
     */
    @Test
    public void finishRestoreOpensTheQuickStartRootWithThePrecalculatedState() {
        unnamed.MessageBuilder restoreInfo = unnamed.RestoreInfo.DEFAULT_INSTANCE.toBuilder();
        restoreInfo.ensureMutable();
        ((unnamed.RestoreInfo) restoreInfo.message).status_ = unnamed.RestoreStatus.RESTORE_STATUS_STARTED.getNumber();
        unnamed.MessageBuilder settings = unnamed.RestoreSettingsProto.DEFAULT_INSTANCE.newBuilder();
        unnamed.MigrationDataUtil.setRestoreSettingsInfo((unnamed.RestoreInfo) restoreInfo.build(), settings);
        settings.ensureMutable();
        ((unnamed.RestoreSettingsProto) settings.message).enabled = true;
        Intent wizard = new Intent().setClassName(PACKAGE, PACKAGE + ".qs.finishrestore.FinishRestore")
                .putExtra("did_provision_work_account_start", true)
                .putExtra("finish_restore_precalculated_data",
                        new unnamed.FinishRestorePrecalculatedData(unnamed.MigrationDataUtil.buildRestoreSettings(settings)).toPersistableBundle());

        Intent page = shadowOf(start(wizard)).getNextStartedActivity();

        assertEquals(com.google.android.apps.restore.qs.navroot.NavRootActivity.class.getName(), page.getComponent().getClassName());
        unnamed.NavRootStateMessage state = unnamed.MessageConverter.getProtoExtra(page, "com.google.android.apps.restore.qs.navroot.EXTRA_QUICK_START_CONTEXT",
                unnamed.NavRootStateMessage.DEFAULT_INSTANCE, unnamed.ProtoRegistry.EMPTY);
        assertEquals(2, state.count);
        assertTrue(((unnamed.ApiDataMessage) state.payload).suppressWorkProfilePrompt);
        assertTrue(state.hasAccounts);
        assertEquals(unnamed.RestoreStatus.RESTORE_STATUS_STARTED.getNumber(), state.restoreInfo.status_);
    }

    /**
     * The quick-start start-restore page: the gateway opens the quick-start root with a start-restore
     * request that carries the wizard's options, and the root's own navigation shows UseOldDevice
     * (here for the legacy iOS restore anytime on a Samsung phone, the OEM restore app's, which Init sends there).
     */
    @Test
    public void startRestoreOpensTheQuickStartRootAtUseOldDevice() throws Exception {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        unnamed.ConsentStateStoreImpl store = new unnamed.ConsentStateStoreImpl(app);
        store.setSourceDevice("ios");
        store.setRestoreAttemptsCount(1);
        Intent wizard = new Intent().setClassName(PACKAGE, PACKAGE + ".qs.startrestore.StartRestore")
                .putExtra("firstRun", true).putExtra("hashed_android_id", "5eed").putExtra("prompt_for_restore", true);

        Intent page = shadowOf(start(wizard)).getNextStartedActivity();

        assertEquals(com.google.android.apps.restore.qs.navroot.NavRootActivity.class.getName(), page.getComponent().getClassName());
        unnamed.NavRootStateMessage state = unnamed.MessageConverter.getProtoExtra(page, "com.google.android.apps.restore.qs.navroot.EXTRA_QUICK_START_CONTEXT",
                unnamed.NavRootStateMessage.DEFAULT_INSTANCE, unnamed.ProtoRegistry.EMPTY);
        assertEquals(1, state.count);
        assertEquals("5eed", ((unnamed.SuggestedRestoreTypes) state.payload).sourceLabel);
        assertTrue(((unnamed.SuggestedRestoreTypes) state.payload).promptForRestore);
        assertTrue(state.suwInfo.firstRun);

        Activity root = Robolectric.buildActivity(com.google.android.apps.restore.qs.navroot.NavRootActivity.class, page).setup().get();
        androidx.fragment.app.FragmentManager screens = ((unnamed.arn) ((androidx.fragment.app.FragmentActivity) root)
                .getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
        for (int i = 0; i < 1000 && !(screens.getFragments().get(0) instanceof com.google.android.apps.restore.qs.startrestore.UseOldDeviceFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(screens.getFragments().get(0) instanceof com.google.android.apps.restore.qs.startrestore.UseOldDeviceFragment);
        assertTrue(!root.isFinishing());
    }

    /** The OS migration export's gateway works out its redirect on the app's scope: the export page, for a new session. */
    @Test
    public void exportOpensItsPageForANewSession() throws Exception {
        Activity gateway = start(new Intent().setClassName(PACKAGE, PACKAGE + ".osmigration.export.ExportGateway"));
        for (int i = 0; i < 1000 && !gateway.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent page = shadowOf(gateway).getNextStartedActivity();
        assertEquals(com.google.android.apps.restore.osmigration.export.ExportActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("is_for_new_session", false));
    }

    /**
     * The OS migration import's account selection, with the Google app installed: a choice between two
     * accounts opens the selection page with them; a single account is selected without the page.
     */
    @Test
    public void accountSelectionOpensItsPageOnlyForAChoice() {
        android.content.pm.PackageInfo agsa = new android.content.pm.PackageInfo();
        agsa.packageName = "com.google.android.googlequicksearchbox";
        agsa.versionCode = 1;
        shadowOf(app.getPackageManager()).installPackage(agsa);
        unnamed.PersistableAccount first = new unnamed.PersistableAccount("one@example.com", "One", "", "");
        unnamed.PersistableAccount second = new unnamed.PersistableAccount("two@example.com", "Two", "", "");

        Intent choice = unnamed.AccountSelectorNode.INSTANCE.createIntent(app, new unnamed.AccountSelectionRequest(
                java.util.List.of(first, second), unnamed.AccountRemovalBehavior.UNKNOWN)).setPackage(PACKAGE);
        Intent page = shadowOf(start(choice)).getNextStartedActivity();
        assertEquals(com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity.class.getName(),
                page.getComponent().getClassName());

        Intent single = unnamed.AccountSelectorNode.INSTANCE.createIntent(app, new unnamed.AccountSelectionRequest(
                java.util.List.of(first), unnamed.AccountRemovalBehavior.UNKNOWN)).setPackage(PACKAGE);
        Activity gateway = start(single);
        assertNull(shadowOf(gateway).getNextStartedActivity());
        assertEquals("one@example.com", shadowOf(gateway).getResultIntent().getStringExtra("selected_account"));
    }

    /**
     * The backup opt-in page, by the action that the opt-in API gives Play services: for Play services outside setup it opens
     * the opt-in flow with the caller's arguments and the gateway's role; another app's call is refused.
     */
    @Test
    public void generalOptInOpensTheFlowForPlayServicesOnly() {
        unnamed.MessageBuilder arguments = unnamed.OptInArguments.DEFAULT_INSTANCE.newBuilder();
        unnamed.RestoreSetupUtils.wrapBuilder(arguments).addFlavor(unnamed.OptInFlavorType.OTHER_DEVICE_DATA);
        Intent optIn = new Intent(PACKAGE + ".backup.OPT_IN").setPackage(PACKAGE);
        unnamed.MessageConverter.ai(optIn, "general_opt_in_args", (unnamed.OptInArguments) arguments.build());

        Intent page = shadowOf(start(new Intent(optIn), "com.google.android.gms")).getNextStartedActivity();
        assertEquals(com.google.android.apps.restore.backup.optin.navroot.NavRootActivity.class.getName(), page.getComponent().getClassName());
        unnamed.OptInArguments sent = (unnamed.OptInArguments) unnamed.RestoreSetupUtils.getOptInFlowArgs(page).value;
        assertEquals(java.util.List.of(unnamed.OptInFlavorType.OTHER_DEVICE_DATA), new unnamed.EnumListAdapter(sent.flavors, unnamed.OptInArguments.flavorsConverter));
        assertEquals(6, unnamed.HashUtil.forNumber(sent.role));

        Activity refused = start(new Intent(optIn), "com.example.other");
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
    }

    /**
     * In setup, the opt-in gateway works out its redirect in the background for the device's account: with the opt-in choice
     * not yet confirmed in the opt-in state, the flow opens with the setup role and the wizard's extras.
     */
    @Test
    public void generalOptInInSetupOpensTheFlowWhileTheChoiceIsUnconfirmed() throws Exception {
        shadowOf(android.accounts.AccountManager.get(app)).addAccount(new android.accounts.Account("user@gmail.com", "com.google"));
        Activity gateway = start(new Intent(PACKAGE + ".backup.OPT_IN").setPackage(PACKAGE).putExtra("firstRun", true), "com.google.android.gms");
        for (int i = 0; i < 1000 && !gateway.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent page = shadowOf(gateway).getNextStartedActivity();
        assertEquals(com.google.android.apps.restore.backup.optin.navroot.NavRootActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("firstRun", false));
        assertEquals(3, unnamed.HashUtil.forNumber(((unnamed.OptInArguments) unnamed.RestoreSetupUtils.getOptInFlowArgs(page).value).role));
    }

    /** The best-of-Google-AI page opens for the wizard's call and shows its promo cards; its button ends it with OK. */
    @Test
    public void bestOfGoogleAiOpensItsPage() {
        Intent page = shadowOf(start(new Intent(PACKAGE + ".onboarding.bestofgoogleai.BEST_OF_GOOGLE_AI").setPackage(PACKAGE)
                .putExtra("firstRun", true))).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAiActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.setupdesign.GlifLayout layout = (com.google.android.setupdesign.GlifLayout) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertTrue(layout.findViewById(com.google.android.apps.restore.R.id.card_1).isShown());
        layout.getMixin(unnamed.ButtonBar.class).getPrimaryButtonView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The setup companion's trampoline hands on to the companion's own action, which the gateway opens as the companion. */
    @Test
    public void setupCompanionTrampolineHandsOnToTheCompanion() {
        org.robolectric.shadows.ShadowSystemProperties.override("setupwizard.feature.enable_setup_companion", "true");
        Intent trampoline = shadowOf(start(new Intent().setClassName(PACKAGE, PACKAGE + ".onboarding.setupcompanion.trampoline.Trampoline")))
                .getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(com.google.android.apps.restore.onboarding.setupcompanion.trampoline.TrampolineActivity.class, trampoline).setup().get();
        assertTrue(activity.isFinishing());
        Intent companion = shadowOf(start(shadowOf(activity).getNextStartedActivity())).getNextStartedActivity();
        assertEquals(com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity.class.getName(), companion.getComponent().getClassName());
    }

    /**
     * Personalization, with its flag on, shows the category selection; a chosen category with no recommended apps
     * stored ends the page (the peer's own decision).
     */
    @Test
    public void personalizationShowsTheCategorySelection() throws Exception {
        org.robolectric.shadows.ShadowSystemProperties.override("restore_android.device:45773856", "true");
        Intent page = shadowOf(start(new Intent().setClassName(PACKAGE, PACKAGE + ".onboarding.personalization.PersonalizationOnboarding")
                .putExtra("firstRun", true))).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View screen = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(com.google.android.apps.restore.R.id.content).getView();
        com.google.android.setupdesign.view.SelectableCardView gaming = screen.findViewById(com.google.android.apps.restore.R.drawable.ic_category_gaming);
        android.view.View next = ((com.google.android.setupdesign.GlifLayout) screen).getMixin(unnamed.ButtonBar.class).getPrimaryButtonView();
        assertTrue(gaming.isShown() && !next.isEnabled());
        gaming.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gaming.isSelected() && next.isEnabled());
        next.performClick();
        // The recommended apps store is read on the I/O threads.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    /** Restore anytime's settings entry, on a device where restore anytime is off, shows the unsupported-device screen, whose button ends it. */
    @Test
    public void restoreAnytimeTrampolineShowsTheUnsupportedDeviceScreen() {
        Intent page = shadowOf(start(new Intent().setClassName(PACKAGE, PACKAGE + ".restoreanytime.trampoline.Trampoline"))).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment screen = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(screen instanceof unnamed.UnsupportedDeviceFragment);
        com.google.android.setupdesign.GlifLayout layout = (com.google.android.setupdesign.GlifLayout) screen.getView();
        assertEquals(app.getString(com.google.android.apps.restore.R.string.restore_anytime_trampoline_short_title), String.valueOf(layout.getHeaderText()));
        layout.getMixin(unnamed.ButtonBar.class).getPrimaryButtonView().performClick();
        assertTrue(activity.isFinishing());
    }

    /** An intent that names no gateway page is refused: nothing opens and the gateway ends cancelled. */
    @Test
    public void unknownPageIsRefused() {
        Activity gateway = start(new Intent(PACKAGE + ".UNKNOWN_PAGE").setClassName(PACKAGE, GatewayActivity.class.getName()));
        assertNull(shadowOf(gateway).getNextStartedActivity());
        assertTrue(gateway.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());
    }
}
