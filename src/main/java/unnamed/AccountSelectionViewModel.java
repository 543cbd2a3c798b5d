/*
 * Holds the account display data for the selection screen. stateFlow starts as an empty map and is
 * written by the loading coroutine, while state exposes the same flow read-only to observers.
 * scope is where that loading is launched.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class AccountSelectionViewModel extends ClearableViewModel {
    public final AccountDataLoader repository;
    public final CoroutineScope scope;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public AccountSelectionViewModel(AccountDataLoader var1, CoroutineScope var2) {
        super();
        var2.getClass();
        this.repository = var1;
        this.scope = var2;
        MutableStateFlow var3 = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.stateFlow = var3;
        this.state = FlowKt.asStateFlow(var3);
    }
}
