/*
 * Lets one thread block until another marks an operation complete; a lock and its condition guard
 * the completed flag, the stored failure and the completion callback. complete runs its step once,
 * wakes every waiter, then runs completionCallback. awaitCompletion then returns, throws the
 * stored RemoteException, or throws a timeout after six minutes.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BaseCallbacksHandler {
    public boolean completed;
    private final Condition condition;
    protected final Lock lock;
    public Runnable completionCallback;
    public RemoteException remoteFailure;
    private static final long TIMEOUT_MS = TimeUnit.MINUTES.toMillis(6);
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/BaseCallbacksHandler");

    public BaseCallbacksHandler() {
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        this.condition = reentrantLock.newCondition();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased, so the checked exception escapes unchanged; callers write throw
        // rethrowUnchecked(th) only so the compiler sees that the path ends.
        throw (T) th;
    }

    public final void awaitCompletion() {
        this.lock.lock();
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            while (true) {
                long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                // Example: if it wakes at 200000 ms elapsed, it waits at most 360000 − 200000 =
                // 160000 ms more; once past 360000 ms it throws the timeout.
                int i = (elapsedRealtime2 > TIMEOUT_MS ? 1 : (elapsedRealtime2 == TIMEOUT_MS ? 0 : -1));
                if (i <= 0) {
                    if (!this.completed) {
                        long j = TIMEOUT_MS;
                        long max = Math.max((elapsedRealtime + j) - SystemClock.elapsedRealtime(), 0L);
                        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/BaseCallbacksHandler", "blockUntilComplete", 123, "BaseCallbacksHandler.java")).logLong("Waiting for tasks to complete (timeout: %d).", max);
                        // await releases the lock while waiting and can return early or
                        // spuriously, so the loop checks both the time and completed again.
                        this.condition.await(max, TimeUnit.MILLISECONDS);
                    } else {
                        RemoteException remoteException = this.remoteFailure;
                        if (remoteException != null) {
                            throw remoteException;
                        }
                        break;
                    }
                } else {
                    throw new RemoteException("Timeout waiting for GMSCore");
                }
            }
        } catch (Throwable th) {
            this.lock.unlock();
            throw rethrowUnchecked(th);
        }
        this.lock.unlock();
    }

    public final void complete(Runnable runnable) {
        this.lock.lock();
        Runnable runnable2 = null;
        try {
            if (this.completed) {
                ((LogBuilder) ((LogBuilder) LOG.atInfo()).withSite("com/google/android/apps/pixelmigrate/clients/d2dmigratehelper/BaseCallbacksHandler", "handleCompletion", 76, "BaseCallbacksHandler.java")).log("RpcHandler is already marked as complete; ignoring.");
            } else {
                // Runs under the lock before completed is set, so waiters that wake see its
                // effects; if it throws, completed stays false.
                runnable.run();
                this.completed = true;
                // Read under the lock but run after unlocking, so it does not run under the lock
                // taken here.
                runnable2 = this.completionCallback;
                this.condition.signalAll();
            }
        } catch (Throwable th) {
            this.lock.unlock();
            throw rethrowUnchecked(th);
        }
        this.lock.unlock();
        if (runnable2 != null) {
            runnable2.run();
        }
    }

    public final void fail(RemoteException remoteException) {
        // A failure reported after completion is dropped, since complete ignores every call once
        // completed is set.
        complete(new DispatchRunnable(this, remoteException, 1));
    }
}
