// Stand-in for the account-selection library's selector of an activity's account (the sign-in
// side is not rebuilt): it keeps the chosen account and hands the result of a selection on once;
// the selectors it is asked to start pick nothing, as no account service is in this host.
package unnamed;

import android.content.Intent;

public class AccountSelector {
    /** Where the selection's result goes; it is delivered once. */
    public static final class ResultStore {
        private SelectionResult result;

        public boolean isResultDelivered() {
            return result != null;
        }

        public void deliverResult(SelectionResult result) {
            if (this.result == null) {
                this.result = result;
            }
        }

        public SelectionResult getResult() {
            return result;
        }
    }

    /** An account was chosen. */
    public static final class AccountSelected implements SelectionResult {
        public final AccountId account;

        public AccountSelected(AccountId account) {
            this.account = account;
        }
    }

    public final ResultStore resultStore = new ResultStore();
    private final SelectorConfig initialConfig;
    public SelectorConfig config;
    public AccountId selectedAccount;
    public boolean finished;
    public boolean done;

    public AccountSelector(SelectorConfig config) {
        this.initialConfig = config;
        this.config = config;
    }

    /** The account an account picker's result names ("new_account_id"), or null. */
    public static SelectionResult parseResult(Intent data) {
        int id = data.getIntExtra("new_account_id", -1);
        return id == -1 ? null : new AccountSelected(AccountId.fromInt(id));
    }

    public void selectAccount(AccountId account, boolean interactive, int attempt) {
        selectedAccount = account;
        resultStore.deliverResult(new AccountSelected(account));
    }

    /** Runs the selectors from index start on; none can pick an account in this host. */
    public void startSelectors(GuavaImmutableList selectors, int start) {
        resultStore.deliverResult(new NoSelection());
        finishIfNeeded();
    }

    public void resetConfig() {
        config = initialConfig;
    }

    /** The selection is over once its result has been delivered. */
    public void finishIfNeeded() {
        if (resultStore.isResultDelivered()) {
            finished = true;
        }
    }

    public void notifyDone() {
        done = true;
    }
}
