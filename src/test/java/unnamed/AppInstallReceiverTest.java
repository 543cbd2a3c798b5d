package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import android.content.Context;
import android.content.Intent;
import androidx.datastore.core.DataStore;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver that installs the apps picked in onboarding personalization (INSTALL_SELECTED_APPS). */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverTest {
    @Before
    public void noFrpService() {
        // The app's start asks Play services' factory-reset-protection service, which this phone doesn't have.
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    /**
     * The install needs the user's Google account, which Play services lists; on a phone without
     * an account no install is asked for and the picked apps stay stored for a later attempt.
     */
    @Test
    public void keepsTheSelectionWhenNoAccountCanBeListed() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        AppComponent component = ComponentLookup.get(app, AppComponent.class);
        DataStore<PersonalizationSelections> selections = pick(component, "com.example.notes");
        receive(app, component);
        assertEquals(Collections.singletonMap("com.example.notes", true), stored(selections).selectedApps);
    }

    /**
     * With the user's account and the picked app among the recommended ones, the Play Store's setup
     * service is asked to install it (the account and the app's document bundle), and the selection
     * is cleared.
     */
    @Test
    public void asksThePlayStoreToInstallThePickedAppsAndClearsTheSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@gmail.com", "com.google"));
        PlayStoreAppInstallServiceStandIn playStore = new PlayStoreAppInstallServiceStandIn();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlaySetupServiceClient.bindIntent,
                new ComponentName("com.android.vending", "com.android.vending.setup.PlaySetupServiceV2"), playStore);
        AppComponent component = ComponentLookup.get(app, AppComponent.class);

        Bundle document = new Bundle();
        document.putString("doc_id", "com.example.notes");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(document);
        byte[] documentBytes = parcel.marshall();
        parcel.recycle();
        ProtoBuilder<RecommendedApp> notes = new ProtoBuilder<>(RecommendedApp.DEFAULT_INSTANCE);
        notes.copyOnWrite();
        notes.instance.packageName = "com.example.notes";
        notes.instance.docBundle = ByteString.copyFrom(documentBytes);
        ProtoBuilder<RecommendedCategory> category = new ProtoBuilder<>(RecommendedCategory.DEFAULT_INSTANCE);
        category.copyOnWrite();
        category.instance.apps = new ProtobufArrayList<>();
        category.instance.apps.add(notes.build());
        ProtoBuilder<CategoriesResponse> recommended = new ProtoBuilder<>(CategoriesResponse.DEFAULT_INSTANCE);
        recommended.copyOnWrite();
        recommended.instance.categories = new ProtobufArrayList<>();
        recommended.instance.categories.add(category.build());
        CategoriesResponse response = recommended.build();
        DataStore<CategoriesResponse> recommendations = (DataStore<CategoriesResponse>) component.recommendedAppsStoreProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> recommendations.updateData((old, c2) -> response, c));
        DataStore<PersonalizationSelections> selections = pick(component, "com.example.notes");

        receive(app, component);

        assertEquals(1, playStore.installRequests.size());
        Bundle request = playStore.installRequests.get(0);
        assertEquals("user@gmail.com", request.getString("authAccount"));
        assertEquals(4, request.getInt("documents_type"));
        Parcelable[] documents = request.getParcelableArray("documents");
        assertEquals(1, documents.length);
        assertEquals("com.example.notes", ((Bundle) documents[0]).getString("doc_id"));
        assertTrue(stored(selections).selectedApps.isEmpty());
    }

    private static DataStore<PersonalizationSelections> pick(AppComponent component, String packageName) throws InterruptedException {
        DataStore<PersonalizationSelections> selections = (DataStore<PersonalizationSelections>) component.configSourceProvider.get();
        ProtoBuilder<PersonalizationSelections> picked = new ProtoBuilder<>(PersonalizationSelections.getDefaultInstance());
        picked.copyOnWrite();
        picked.instance.getMutableEntriesMap().put(packageName, true);
        PersonalizationSelections stored = picked.build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> selections.updateData((old, c2) -> stored, c));
        return selections;
    }

    /** The setup wizard's INSTALL_SELECTED_APPS broadcast to the app; waits for the work it starts on the app scope. */
    private static void receive(Context app, AppComponent component) throws InterruptedException {
        Job appJob = (Job) ((CoroutineScope) component.coroutineScopeProvider.get()).getCoroutineContext().get(Job.Key);
        List<Job> running = kotlin.sequences.SequencesKt.toList(appJob.getChildren());
        app.sendBroadcast(new Intent("com.google.android.apps.restore.onboarding.personalization.INSTALL_SELECTED_APPS").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        for (Job work : kotlin.sequences.SequencesKt.toList(appJob.getChildren())) {
            if (!running.contains(work)) {
                // The Play Store's service connects on the main thread: let it run while the work waits.
                for (int i = 0; i < 1000 && work.isActive(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
            }
        }
    }

    private static PersonalizationSelections stored(DataStore<PersonalizationSelections> selections) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(selections.getData(), c));
    }
}
