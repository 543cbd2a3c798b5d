package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
