/*
 * Answers account-id requests and account reads as ListenableFutures. getAccountId runs a
 * SuspendWorkLambda in the held scope and adapts it to a future, and read passes the account id to
 * the content gateway.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class HeadStartAccountSelector implements AccountIdProvider, SettingsReader {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/headstart/account/HeadStartAutoSelector");
    public final AccountDataSource repository;
    private final ContentGateway dispatcher;
    private final CoroutineScope scope;

    public HeadStartAccountSelector(AccountDataSource repository, ContentGateway dispatcher, CoroutineScope scope) {
        // A null dispatcher or scope fails here with NullPointerException instead of on first use.
        dispatcher.getClass();
        scope.getClass();
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }

    @Override
    public final ListenableFuture getAccountId(AccountRequest request) {
        return FutureAwaitKt.future(this.scope, new SuspendWorkLambda(this, request, null, 20));
    }

    @Override
    public final ListenableFuture read(AccountId accountvalue) {
        // Rejects a null account id before the gateway is called.
        accountvalue.getClass();
        ContentGateway content = this.dispatcher;
        return content.lookupAccount(accountvalue); // guess: S is the gateway's account lookup by id
    }
}
