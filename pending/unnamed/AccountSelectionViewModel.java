package unnamed;

/**
 * Keeps account data in a flow that starts at tdw.a_2 and is exposed as state.
 */
public final class AccountSelectionViewModel extends anx {
    public final AccountDataLoader repository;
    public final tmd scope;
    public final tsp stateFlow;
    public final tsn state;

    public AccountSelectionViewModel(AccountDataLoader var1, tmd var2) {
        super();
        var2.getClass();
        this.repository = var1;
        this.scope = var2;
        tsp var3 = tsq.a(tdw.a_2);
        this.stateFlow = var3;
        this.state = new try_(var3, null);
    }
}
