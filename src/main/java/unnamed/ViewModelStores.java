package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

// guess: a view model's coroutine scope (androidx's viewModelScope: a supervisor job on the main
// dispatcher, one per view model). DispatchingSupplier2 kind 13 shares a flow in it. The class is
// in no file.
public final class ViewModelStores {
    private static final Map<ViewModel, CoroutineScope> SCOPES = new WeakHashMap<>();

    private ViewModelStores() {
    }

    public static synchronized CoroutineScope of(ViewModel viewModel) {
        CoroutineScope scope = SCOPES.get(viewModel);
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            SCOPES.put(viewModel, scope);
        }
        return scope;
    }
}
