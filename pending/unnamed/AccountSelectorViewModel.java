package unnamed;

public final class AccountSelectorViewModel extends anx {
    public final AccountDataSource repository;
    public final tmd scope;
    public final tsp state;
    public final tsn uiState;

    public AccountSelectorViewModel(tmd scope, AccountDataSource repository) {
        scope.getClass();
        this.scope = scope;
        this.repository = repository;
        // The state starts as null, and uiState is built over that state.
        this.state = tsq.a(null);
        this.uiState = new try_(this.state, null);
    }
}
