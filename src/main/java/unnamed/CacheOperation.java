/*
 * A three-argument callback whose `kind`, fixed at construction, picks both what `target` is cast
 * to and what `invoke` does. Kinds 0 and 1 keep the handler's `pendingTransfers` map, keyed by
 * transfer id, in step with transfer progress: 0 creates or refreshes an entry and 1 removes it
 * and records the finished transfer. Kind 2 forwards a throwable to a `Function1`. Kind 3 builds a
 * `TaskAwaitContinuation`, kind 4 completes and finishes a `PendingRequest`, and every other kind
 * releases a `Semaphore`.
 */
package unnamed;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class CacheOperation implements Function3 {
    private final int kind;
    public final Object target;

    public CacheOperation(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                Long l = (Long) o1;
                l.longValue();
                Long transferId = l;
                long totalBytes = ((Long) o2).longValue();
                long receivedBytes = ((Long) o3).longValue();
                ImportNearbyHandler handler = (ImportNearbyHandler) target;
                // With verbose logging, `compute` rewrites any existing entry and pending bytes
                // are pushed to settings. Otherwise `computeIfAbsent` only adds missing entries,
                // leaves existing ones untouched and reports nothing.
                if (handler.verboseLogging) {
                    // The third argument goes in as the updater's `timestamp` and the second as
                    // its `lifetime`.
                    ConcurrentMap$_EL.compute(handler.pendingTransfers, transferId, new DispatchingBiFunction(new CacheEntryUpdater(handler, receivedBytes, totalBytes), 2));
                    handler.settings.updateBytes(handler.getPendingBytes());
                    return Unit.INSTANCE;
                } else {
                    ConcurrentHashMap map = handler.pendingTransfers;
                    BoundLongFunction operation = new BoundLongFunction(handler, receivedBytes, 2);
                    ConcurrentMap$_EL.computeIfAbsent(map, transferId, new ChainedFunction(operation, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                Long l2 = (Long) o1;
                l2.longValue();
                Long transferId2 = l2;
                long newBytes = ((Long) o2).longValue();
                long totalBytes2 = ((Long) o3).longValue();
                ImportNearbyHandler handler2 = (ImportNearbyHandler) target;
                // The entry is removed before reporting. A missing entry falls back to the
                // handler's `currentTransferId` and zero received bytes.
                InProgressPayload entry = (InProgressPayload) handler2.pendingTransfers.remove(transferId2);
                int entryId = entry != null ? entry.medium : handler2.currentTransferId;
                long receivedBytesFinal = entry != null ? entry.receivedBytes : 0L;
                // This keeps the larger byte count: a reported 500 against a stored 800 records
                // 800.
                long totalBytesFinal = Math.max(newBytes, receivedBytesFinal);
                handler2.settings.recordTransfer(totalBytesFinal, totalBytes2, entryId, handler2.getPendingBytes());
                return Unit.INSTANCE;
            case 2:
                Throwable t = (Throwable) o1;
                ((Function1) target).invoke(t);
                return Unit.INSTANCE;
            case 3:
                TaskAwaiter awaiter = (TaskAwaiter) o1;
                // The second argument is not used by this kind.
                return new TaskAwaitContinuation(o3, (TaskSource) target, awaiter);
            case 4:
                boolean assertionsEnabled = DebugFlags.assertionsEnabled;
                PendingRequest request = (PendingRequest) target;
                // The completion is completed with null before `finish` runs.
                request.completion.complete(null);
                request.finish();
                return Unit.INSTANCE;
            default:
                ((Semaphore) target).release(); // guess: the released resource is a coroutines Semaphore (its cancellation release)
                return Unit.INSTANCE;
        }
    }
}
