package unnamed;

import java.util.concurrent.Executor;

/**
 * A closing chain (ClosingPendingFuture) over the rows of a startup-runner query: each step gets
 * the chain's closer and the previous value; finish() gives the last step's future, and what the
 * chain holds open is closed once it completes. The rows are the query's answer itself, or its
 * value when the answer is a future.
 */
public final class StreamBuilder {
    private final ClosingPendingFuture chain;

    public StreamBuilder(RowStream rowStream) {
        ListenableFuture rows = rowStream instanceof ListenableFuture
                ? (ListenableFuture) rowStream
                : ByteSearch.immediateFuture(rowStream);
        this.chain = ClosingPendingFuture.from(rows, Runnable::run);
    }

    private StreamBuilder(ClosingPendingFuture chain) {
        this.chain = chain;
    }

    public final StreamBuilder transform(CloserFunction function, Executor executor) {
        return new StreamBuilder(chain.transform(function, executor));
    }

    public final FluentPendingFuture finish() {
        return chain.build();
    }
}
