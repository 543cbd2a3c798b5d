package unnamed;

/** Guava's immediate future: a is a future already done with null. */
public final class ImmediateFuture {
    public static final ListenableFuture a;

    static {
        ResultFuture<Object> done = new ResultFuture<>();
        done.set(null);
        a = done;
    }

    private ImmediateFuture() {
    }
}
