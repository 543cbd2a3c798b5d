package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WhatsApp import status: stored in a DataStore, read back as import-needed unless the fallback is off. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappImportStatusManagerTest {
    /** A DataStore over a state flow, as the app's store behaves: each transform replaces the value. */
    static final class MemoryStore implements DataStore<WhatsappImportStatus> {
        final MutableStateFlow<WhatsappImportStatus> state = StateFlowKt.MutableStateFlow(WhatsappImportStatus.DEFAULT_INSTANCE);

        @Override
        public Flow<WhatsappImportStatus> getData() {
            return state;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object updateData(Function2 transform, Continuation continuation) {
            WhatsappImportStatus next = (WhatsappImportStatus) transform.invoke(state.getValue(), continuation);
            state.setValue(next);
            return next;
        }
    }

    private final MemoryStore store = new MemoryStore();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private WhatsappImportStatusManager manager(boolean fallbackEnabled) {
        return new WhatsappImportStatusManager((Application) RuntimeEnvironment.getApplication(), store, scope, fallbackEnabled);
    }

    private static boolean run(Function2<CoroutineScope, Continuation<? super Boolean>, Object> block) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void importStatusIsStoredAndReadBackAsImportNeeded() throws Exception {
        WhatsappImportStatusManager manager = manager(true);
        manager.importStatusFlow(true).get();

        assertTrue(store.state.getValue().started);
        assertTrue(run((s, c) -> manager.getImportNeeded(c)));
        // The app-data flag is a separate field.
        assertFalse(run((s, c) -> manager.getIsOsMigrationWhatsappAppDataAttempted(c)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.setAppDataAttempted(true, c));
        assertTrue(run((s, c) -> manager.getIsOsMigrationWhatsappAppDataAttempted(c)));
        assertTrue(store.state.getValue().started);
    }

    @Test
    public void fallbackOffMeansNoImportWhateverIsStored() throws Exception {
        manager(true).importStatusFlow(true).get();

        assertFalse(run((s, c) -> manager(false).getImportNeeded(c)));
    }
}
