// Stand-in for the Play services tasks-to-guava bridge, under the name the code gives it: d gives a
// ListenableFuture that ends as the task ends (its result, its failure, or cancelled).
package unnamed;

public final class TaskFutures {
    private TaskFutures() {}

    public static ListenableFuture<Object> d(Task task) {
        ResultFuture<Object> future = new ResultFuture<>();
        task.o(done -> {
            if (done.isCanceled()) {
                future.cancel(false);
            } else if (done.isSuccessful()) {
                future.set(done.getResult());
            } else {
                future.setException(done.getException());
            }
        });
        return future;
    }
}
