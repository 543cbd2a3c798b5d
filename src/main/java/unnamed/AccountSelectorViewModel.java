/*
 * View model for account selection that holds the repository and coroutine scope. It exposes a
 * read-only StateFlow over a mutable state that starts as null.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class AccountSelectorViewModel extends ClearableViewModel {
    public final AccountDataSource repository;
    public final CoroutineScope scope;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public AccountSelectorViewModel(CoroutineScope scope, AccountDataSource repository) {
        // getClass throws NullPointerException for a null scope before any field is assigned.
        scope.getClass();
        this.scope = scope;
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.uiState = FlowKt.asStateFlow(this.state);
    }
}
