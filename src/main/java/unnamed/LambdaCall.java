package unnamed;

import java.util.concurrent.Callable;

/**
 * One call to the Play setup service, as a task that TaskBuilder can run again. Kind 1 asks for the
 * documents of the named packages for an account; the answer passes Play's bundle check
 * (ResultMapper case 8) or fails.
 */
public final class LambdaCall implements Callable {
    private final PlaySetupServiceClient client;
    private final String accountName;
    private final String[] packageNames;
    private final int kind;

    public LambdaCall(PlaySetupServiceClient client, String accountName, String[] packageNames, int kind) {
        this.client = client;
        this.accountName = accountName;
        this.packageNames = packageNames;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 1:
                PendingResult3 documents = client.getDocuments(accountName, packageNames);
                return FlowFactories.transform(documents, new DispatchingFunction(new ResultMapper(8), 1), DefaultFallback.INSTANCE);
            default:
                throw new IllegalStateException("Unknown call kind " + kind);
        }
    }
}
