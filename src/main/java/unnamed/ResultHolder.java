/*
 * Exposes a ListenableFuture through getResult(); when it completes is left to implementers.
 */
package unnamed;

public interface ResultHolder {
    ListenableFuture getResult();
}
