package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's SuggestedActionsViewModel keeps its list and launched intent in saved state. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedActionsViewModelTest {
    private final ConsentStateStore store = new ConsentStateStoreImpl(RuntimeEnvironment.getApplication());

    @Test
    public void restoresSavedActionsAndPublishesTheLaunchedIntent() {
        List<String> saved = Arrays.asList("wallpaper", "fingerprint");
        Map<String, Object> state = new HashMap<>();
        state.put("suggested_actions_state_list", saved);
        ModelFactory savedState = new ModelFactory(state);
        SuggestedActionsViewModel viewModel = new SuggestedActionsViewModel(store, savedState);

        assertEquals(saved, viewModel.getSuggestedActions());
        assertNull(viewModel.launchedIntent.getValue());

        Intent intent = new Intent(Intent.ACTION_MAIN);
        viewModel.setLaunchedIntent(intent);
        assertSame(intent, viewModel.launchedIntent.getValue());
        // A view model rebuilt on the same saved state sees the intent again.
        assertSame(intent, new SuggestedActionsViewModel(store, savedState).launchedIntent.getValue());
    }
}
