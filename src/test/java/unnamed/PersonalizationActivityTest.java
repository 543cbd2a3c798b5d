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
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import java.util.Map;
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
     * Coming back with recommendations (no category selected, "others" has an app), the screen shows the
     * recommended apps first: the peer reads them from the recommended apps store that the precalculation filled, and
     * lists the "others" apps; Skip ends the page skipped (1).
     */
    @Test
    public void comingBackWithRecommendationsShowsThemFirst() throws Exception {
        precalculate("others", "com.example.notes");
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
        assertEquals("Notes", String.valueOf(((com.google.android.setupdesign.items.Item) peer.itemGroup.bO(1)).getTitle()));
        ((com.google.android.setupdesign.GlifLayout) peer.fragment.getView()).getMixin(ButtonBar.class).getSecondaryButtonView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    /**
     * Setup's precalculation host, on the first account (FIRST_ACCOUNT_ADDED), binds the app's task manager service and
     * starts the recommended apps node through its binder, then waits for its end: the task asks the Play Store (a
     * stand-in with three listings, returned) for the documents of the recommended packages flag (category to
     * packages) and fills the store.
     */
    private static PlayStoreAppInstallServiceStandIn precalculate(String category, String... packageNames) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@gmail.com", "com.google"));
        ProtoBuilder<CategoryPackages> packages = CategoryPackages.DEFAULT_INSTANCE.createBuilder();
        packages.copyOnWrite();
        packages.instance.category = category;
        packages.instance.packageNames = GeneratedMessageLite.mutableCopy((ProtoList<String>) EmptyProtoList.EMPTY);
        packages.instance.packageNames.addAll(List.of(packageNames));
        ProtoBuilder<RecommendedPackagesConfig> config = RecommendedPackagesConfig.DEFAULT_INSTANCE.createBuilder();
        config.copyOnWrite();
        config.instance.categories = GeneratedMessageLite.mutableCopy((ProtoList<CategoryPackages>) EmptyProtoList.EMPTY);
        config.instance.categories.add(packages.build());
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
        return play;
    }

    /**
     * After the precalculation (above), Personalization, opened from the gateway, lists the chosen category's apps; the
     * row pressed is confirmed, and the wizard's install request asks Play to install it for the account (documents
     * of type application) and clears the selection.
     */
    @Test
    public void precalculatedRecommendationsAreListedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayStoreAppInstallServiceStandIn play = precalculate("gaming", "com.example.chess", "com.example.racing");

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
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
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
        Bundle request = play.installRequests.get(0);
        assertEquals("owner@gmail.com", request.getString("authAccount"));
        assertEquals(4, request.getInt("documents_type"));
        Parcelable[] documents = request.getParcelableArray("documents");
        assertEquals("com.example.chess", ((Bundle) documents[0]).getString("doc_id"));
        assertEquals(1, documents.length);
        DataStore<PersonalizationSelections> selections = (DataStore<PersonalizationSelections>) ComponentLookup.get(app, AppComponent.class).configSourceProvider.get();
        Map<?, ?> picked = Map.of("com.example.chess", true);
        for (int i = 0; i < 100 && !picked.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            picked = ((PersonalizationSelections) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(selections.getData(), c))).selectedApps;
        }
        assertTrue(picked.isEmpty());
    }

    /** Choosing a category, none deselected, keeps the apps already picked, on screen and in the store. */
    @Test
    public void choosingACategoryKeepsThePickedApps() throws Exception {
        ShadowSystemProperties.override("restore_android.device:45773856", "true");
        PersonalizationActivity activity = start(new Intent());
        PersonalizationFragment shown = (PersonalizationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        PersonalizationViewModel model = shown.getPeer().getViewModel();
        model.setAppSelected("com.example.chess", true);
        shown.getView().findViewById(R.drawable.ic_category_gaming).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("com.example.chess", true), model.persistedCategories.getValue());
        DataStore<PersonalizationSelections> selections = (DataStore<PersonalizationSelections>) ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class).configSourceProvider.get();
        PersonalizationSelections stored = null;
        for (int i = 0; i < 100 && (stored == null || stored.selectedCategories.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            stored = (PersonalizationSelections) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(selections.getData(), c));
        }
        assertEquals(List.of("gaming"), stored.selectedCategories);
        assertEquals(Map.of("com.example.chess", true), stored.selectedApps);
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
