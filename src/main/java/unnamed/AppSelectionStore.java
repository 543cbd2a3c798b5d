package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// guess: where LandingViewModel keeps which apps are selected (MultiStateSuspendLambda kind 8,
// which no file creates, stores a selection here before it updates the list on screen). The class
// is in no file; the selection lives as long as the view model.
public final class AppSelectionStore {
    private final Set<String> selected = Collections.synchronizedSet(new HashSet<>());

    /** Suspend-style: never suspends, returns Unit. */
    public Object setSelected(String packageName, boolean isSelected, Continuation continuation) {
        if (isSelected) {
            selected.add(packageName);
        } else {
            selected.remove(packageName);
        }
        return Unit.INSTANCE;
    }
}
