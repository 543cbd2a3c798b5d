package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import androidx.datastore.core.DataStore;
import com.google.android.apps.restore.onboarding.personalization.AppInstallReceiver_Receiver;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver that installs the apps picked in onboarding personalization (INSTALL_SELECTED_APPS). */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverTest {
    /**
     * The install needs the user's Google account, which Play services lists; on a phone without
     * them no install is asked for and the picked apps stay stored for a later attempt.
     */
    @Test
    public void keepsTheSelectionWhenNoAccountCanBeListed() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        AppComponent component = ComponentLookup.get(app, AppComponent.class);
        DataStore<PersonalizationSelections> selections = (DataStore<PersonalizationSelections>) component.configSourceProvider.get();
        ProtoBuilder<PersonalizationSelections> picked = new ProtoBuilder<>(PersonalizationSelections.getDefaultInstance());
        picked.copyOnWrite();
        picked.instance.getMutableEntriesMap().put("com.example.notes", true);
        PersonalizationSelections stored = picked.build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> selections.updateData((old, c2) -> stored, c));

        // The receiver's work runs on the app scope: wait for the job it starts there.
        Job appJob = (Job) ((CoroutineScope) component.coroutineScopeProvider.get()).getCoroutineContext().get(Job.Key);
        List<Job> running = kotlin.sequences.SequencesKt.toList(appJob.getChildren());
        new AppInstallReceiver_Receiver().onReceive(app, new Intent("com.google.android.apps.restore.onboarding.personalization.INSTALL_SELECTED_APPS"));
        for (Job work : kotlin.sequences.SequencesKt.toList(appJob.getChildren())) {
            if (!running.contains(work)) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> work.join(c));
            }
        }

        PersonalizationSelections left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(selections.getData(), c));
        assertEquals(Collections.singletonMap("com.example.notes", true), left.selectedApps);
    }
}
