package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import com.google.android.apps.restore.gateway.GatewayActivity;
import com.google.android.apps.restore.tasks.RestoreTaskManagerService;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The onboarding personalization screen (app categories and recommendations), started for its result. */
@RunWith(RobolectricTestRunner.class)
public class PersonalizationActivityTest {
    @Before
    public void noPlayServices() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    private static PersonalizationActivity start(Intent intent) {
        intent.setClassName("com.google.android.apps.restore", PersonalizationActivity.class.getName());
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** With the recommendations flag on, a fresh start shows the personalization fragment, given the intent's extras. */
    @Test
    public void showsThePersonalizationScreen() {
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        PersonalizationActivity activity = start(new Intent().putExtra("suw_session_id", 7L));
        assertFalse(activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof PersonalizationFragment);
        assertEquals(7L, shown.getArguments().getLong("suw_session_id"));
    }

    /** Coming back (is_coming_back), the screen gets its injected view model from the app graph and shows its fragment. */
    @Test
    public void comingBackGetsItsViewModel() {
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        PersonalizationActivity activity = start(new Intent().putExtra("is_coming_back", true));
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof PersonalizationFragment);
        assertNotNull(new ViewModelProvider(activity).get(PersonalizationViewModel.class).repository);
    }

    /**
     * Coming back with saved recommendations (no category selected, "others" has an app), the screen shows the
     * recommended apps first: the peer reads them from the recommended apps store, and lists the "others" apps;
     * Skip ends the page skipped (1).
     */
    @Test
    public void comingBackWithRecommendationsShowsThemFirst() throws Exception {
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        ProtoBuilder<RecommendedApp> app = RecommendedApp.DEFAULT_INSTANCE.createBuilder();
        app.copyOnWrite();
        app.instance.packageName = "com.example.notes";
        ProtoBuilder<RecommendedCategory> others = RecommendedCategory.DEFAULT_INSTANCE.createBuilder();
        others.copyOnWrite();
        others.instance.category = "others";
        others.instance.apps = GeneratedMessageLite.mutableCopy((ProtoList<RecommendedApp>) EmptyProtoList.EMPTY);
        others.instance.apps.add(app.build());
        ProtoBuilder<CategoriesResponse> saved = CategoriesResponse.DEFAULT_INSTANCE.createBuilder();
        saved.copyOnWrite();
        saved.instance.categories = GeneratedMessageLite.mutableCopy((ProtoList<RecommendedCategory>) EmptyProtoList.EMPTY);
        saved.instance.categories.add(others.build());
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/RecommendedAppsDataStore.pb");
        store.getParentFile().mkdirs();
        Files.write(store.toPath(), saved.build().toByteArray());

        PersonalizationActivity activity = start(new Intent().putExtra("is_coming_back", true));
        // The stores are read on the I/O threads.
        for (int i = 0; i < 100 && !(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CategoryFragment); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecommendedAppsFragmentPeer peer = ((CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)).getPeer();
        for (int i = 0; i < 100 && peer.itemGroup.bJ() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, peer.itemGroup.bJ());
        assertEquals("others", String.valueOf(((com.google.android.setupdesign.items.Item) peer.itemGroup.bO(0)).getTitle()));
        ((com.google.android.setupdesign.GlifLayout) peer.fragment.getView()).getMixin(ButtonBar.class).getSecondaryButtonView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    /**
     * Setup's precalculation host, on the first account (FIRST_ACCOUNT_ADDED), binds the app's task manager service and
     * starts the recommended apps node through its binder, then listens for its end: the task asks the Play Store for the
     * documents of the recommended packages flag and fills the store. Personalization, opened from the gateway,
     * then lists the chosen category's apps; the pick is confirmed and the install request installs it through Play.
     */
    @Test
    public void precalculatedRecommendationsAreListedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@gmail.com", "com.google"));
        ProtoBuilder<CategoryPackages> gaming = CategoryPackages.DEFAULT_INSTANCE.createBuilder();
        gaming.copyOnWrite();
        gaming.instance.category = "gaming";
        gaming.instance.packageNames = GeneratedMessageLite.mutableCopy((ProtoList<String>) EmptyProtoList.EMPTY);
        gaming.instance.packageNames.addAll(List.of("com.example.chess", "com.example.racing"));
        ProtoBuilder<RecommendedPackagesConfig> config = RecommendedPackagesConfig.DEFAULT_INSTANCE.createBuilder();
        config.copyOnWrite();
        config.instance.categories = GeneratedMessageLite.mutableCopy((ProtoList<CategoryPackages>) EmptyProtoList.EMPTY);
        config.instance.categories.add(gaming.build());
        ShadowSystemProperties.override("RecommendedAppsPrecalculation__recommended_packages",
                Base64.encodeToString(config.build().toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP));
        PlayStoreAppInstallServiceStandIn play = new PlayStoreAppInstallServiceStandIn();
        for (String[] listing : new String[][] {{"com.example.chess", "Chess"}, {"com.example.racing", "Racing"}, {"com.example.notes", "Notes"}}) {
            Bundle document = new Bundle();
            document.putString("package_name", listing[0]);
            document.putString("title", listing[1]);
            document.putString("doc_id", listing[0]);
            play.catalog.put(listing[0], document);
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlaySetupServiceClient.bindIntent,
                new ComponentName("com.android.vending", "com.android.vending.setup.PlaySetupServiceV2"), play);

        Intent bind = new Intent().setComponent(new ComponentName(app, RestoreTaskManagerService.class));
        IOnboardingTaskManagerService taskManager = (IOnboardingTaskManagerService) Robolectric.buildService(RestoreTaskManagerService.class, bind)
                .create().get().onBind(bind).queryLocalInterface("com.android.onboarding.tasks.IOnboardingTaskManagerService");
        TaskBundleHolder node = new TaskBundleHolder("com.google.android.apps.restore/restore:RecommendedAppsPrecalculation");
        PersistableBundle trigger = new PersistableBundle();
        trigger.putString("precalculation_trigger", "FIRST_ACCOUNT_ADDED");
        assertTrue(taskManager.verifyTask(node, trigger));
        CountDownLatch ended = new CountDownLatch(1);
        taskManager.addListener(node, new IOnboardingTaskManagerServiceListener() {
            @Override
            public void onTaskStatusChanged(TaskStatus taskStatus, PersistableBundle extras) {
            }

            @Override
            public void onTasksCompleted(PersistableBundle extras) {
                ended.countDown();
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        for (int i = 0; i < 1000 && ended.getCount() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(taskManager.getTaskStatus(node).getResult() instanceof Success);

        Intent wizard = new Intent().setClassName("com.google.android.apps.restore", "com.google.android.apps.restore.onboarding.personalization.PersonalizationOnboarding")
                .putExtra("firstRun", true);
        wizard.setClassName("com.google.android.apps.restore", app.getPackageManager().resolveActivity(wizard, 0).activityInfo.name);
        Activity gateway = Robolectric.buildActivity(GatewayActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class, shadowOf(gateway).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        screen.findViewById(R.drawable.ic_category_gaming).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((GlifLayout) screen).getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
        RecommendedAppsFragmentPeer peer = null;
        for (int i = 0; i < 1000 && (peer == null || peer.itemGroup.bJ() < 3); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            peer = shown instanceof CategoryFragment ? ((CategoryFragment) shown).getPeer() : null;
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < peer.itemGroup.bJ(); i++) {
            rows.add(String.valueOf(((com.google.android.setupdesign.items.Item) peer.itemGroup.bO(i)).getTitle()));
        }
        assertEquals(List.of("gaming", "Chess", "Racing"), rows);
        GlifRecyclerLayout list = (GlifRecyclerLayout) peer.fragment.getView();
        ((OptionsPageLayout) list.getAdapter()).itemListener.onItemSelected(peer.itemGroup.bO(1));
        shadowOf(Looper.getMainLooper()).idle();
        list.getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        app.sendBroadcast(new Intent("com.google.android.apps.restore.onboarding.personalization.INSTALL_SELECTED_APPS").setComponent(
                new ComponentName(app, "com.google.android.apps.restore.onboarding.personalization.AppInstallReceiver_Receiver")));
        for (int i = 0; i < 1000 && play.installRequests.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, play.installRequests.size());
        Parcelable[] documents = play.installRequests.get(0).getParcelableArray("documents");
        assertEquals("com.example.chess", ((Bundle) documents[0]).getString("doc_id"));
        assertEquals(1, documents.length);
    }

    /** Recreated (a configuration change), the screen keeps its one personalization fragment and adds no second. */
    @Test
    public void keepsOneScreenWhenRecreated() {
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", PersonalizationActivity.class.getName());
        ActivityController<PersonalizationActivity> controller = Robolectric.buildActivity(PersonalizationActivity.class, intent).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof PersonalizationFragment);
    }

    /** With the flag off (its default), the flow is disabled: the screen leaves at once with result 3. */
    @Test
    public void leavesWith3WhenTheFlowIsDisabled() {
        PersonalizationActivity activity = start(new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        assertNull(activity.findViewById(R.id.content));
    }
}
