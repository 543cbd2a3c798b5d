/*
 * Completion handler that also carries a boolean result; awaitResult waits as awaitCompletion
 * does, with the same timeout and failures, then reads result under the lock.
 */
package unnamed;

public final class ResultCallbacksHandler extends BaseCallbacksHandler {
    public final HelperCallbackStub resultCallback = new HelperCallbackStub(this, 1);
    public boolean result;

    public final boolean awaitResult() {
        boolean z;
        this.lock.lock();
        try {
            awaitCompletion();
            z = this.result;
            return z;
        } finally {
            this.lock.unlock();
        }
    }
}
