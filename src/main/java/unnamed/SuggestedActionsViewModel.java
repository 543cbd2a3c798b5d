/*
 * Keeps the suggested actions list and the last launched intent as saved state under two keys, and
 * exposes both as StateFlows obtained from ModelFactory.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import android.content.ComponentName;
import android.content.Intent;

import java.util.List;

public final class SuggestedActionsViewModel extends ViewModelBase {

    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsViewModel");
    public static final ComponentName wallpaperSuggestionComponent = new ComponentName("com.android.settings", "com.android.settings.wallpaper.WallpaperSuggestionActivity");
    public final ConsentStateStore scope;
    private final StateFlow suggestedActionsState;
    public final StateFlow launchedIntent;
    public final ModelFactory savedState;

    public SuggestedActionsViewModel(ConsentStateStore scope, ModelFactory savedState) {
        scope.getClass();
        savedState.getClass();
        this.scope = scope;
        this.savedState = savedState;
        // Starts as an empty list when nothing is saved under this key.
        this.suggestedActionsState = savedState.getState("suggested_actions_state_list", EmptyList.INSTANCE);
        // Reads the same key that setLaunchedIntent writes, with null as its initial value.
        this.launchedIntent = savedState.getState("suggested_actions_launched_intent", null);
    }

    public final List getSuggestedActions() {
        // Returns the flow's current value at the moment of the call, cast to List.
        return (List) suggestedActionsState.getValue();
    }

    public final void setLaunchedIntent(Intent intent) {
        savedState.putState("suggested_actions_launched_intent", intent);
    }
}
