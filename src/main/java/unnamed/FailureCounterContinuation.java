/*
 * Transforms one DeferredLoggingState by adding delta failures for one reason to the stats that
 * BackupConsentManager.normalizeForMode picks for category. It raises the stats' total failure
 * count by delta, then either adds delta to the entry whose reason equals key or appends a new
 * entry with key and count delta. The rebuilt stats are put back into the state and the new state
 * is returned; invoke binds the state through create and runs this at once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;

public final class FailureCounterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final BackupConsentManager repository;
    final ImporterType category;
    final int delta;
    final FailureReason key;

    Object script;

    public FailureCounterContinuation(BackupConsentManager repository, ImporterType category, int delta, FailureReason key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.category = category;
        this.delta = delta;
        this.key = key;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Each call gets a fresh copy holding the state in script, so the captured arguments are
        // reused while the state is not.
        Continuation continuation = this.create((DeferredLoggingState) state, (Continuation) completion);
        return ((FailureCounterContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DeferredLoggingState state = (DeferredLoggingState) this.script;
        qpn stateBuilder = state.J();
        stateBuilder.getClass();
        ImportStats stats = BackupConsentManager.normalizeForMode(state, this.category);
        qpn statsBuilder = stats.J();
        statsBuilder.getClass();
        // Total first: a stored failure count of 5 with delta 2 becomes 7, whether or not a
        // matching entry exists.
        CustomD2DProtos.setFailureCount(CustomD2DProtos.getFailureCount(statsBuilder) + this.delta, statsBuilder);
        Iterator groupIterator = CustomD2DProtos.getFailures(statsBuilder).iterator();
        int matchIndex = 0;
        // Linear search for the first entry whose reason equals key; matchIndex ends at -1 when
        // none does.
        while (true) {
            if (!groupIterator.hasNext()) {
                matchIndex = -1;
                break;
            }

            FailureReason existingKey = ((FailureEntry) groupIterator.next()).reason;
            // A missing reason is compared as FailureReasonMessage.DEFAULT_INSTANCE.
            if (existingKey == null) {
                existingKey = FailureReasonMessage.DEFAULT_INSTANCE;
            }
            if (Intrinsics.areEqual(existingKey, this.key)) {
                break;
            }
            matchIndex++;
        }

        // With stored entries [A:3, B:1], key B and delta 2, index 1 is replaced with B:3; with
        // key C the list becomes [A:3, B:1, C:2].
        if (matchIndex != -1) {
            CustomD2DProtos.getFailures(statsBuilder);
            FailureEntry existingEntry = (FailureEntry) CustomD2DProtos.getFailures(statsBuilder).get(matchIndex);
            qpn entryBuilder = existingEntry.J();
            entryBuilder.getClass();
            int newCount = CustomD2DProtos.getFailureEntryCount(entryBuilder) + this.delta;
            CustomD2DProtos.setFailureEntryCount(newCount, entryBuilder);
            FailureEntry patched = CustomD2DProtos.buildFailureEntry(entryBuilder);
            statsBuilder.A(matchIndex, patched);
        } else {
            CustomD2DProtos.getFailures(statsBuilder);
            // The new entry is built from FailureEntry.DEFAULT_INSTANCE.p() with only reason and
            // count set, to key and delta.
            qpn newEntry = FailureEntry.DEFAULT_INSTANCE.p();
            newEntry.getClass();
            CustomD2DProtos.setFailureReason(this.key, newEntry);
            CustomD2DProtos.setFailureEntryCount(this.delta, newEntry);
            FailureEntry built = CustomD2DProtos.buildFailureEntry(newEntry);
            CustomD2DProtos.addFailure(built, statsBuilder);
        }

        // A negative delta lowers both counts, and an entry is never removed even when its count
        // reaches zero.
        ImportStats updatedStats = CustomD2DProtos.buildStats(statsBuilder);
        MigrationDataUtil.setLoggingStateStats(updatedStats, stateBuilder);
        return MigrationDataUtil.buildLoggingState(stateBuilder);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        FailureCounterContinuation continuation = new FailureCounterContinuation(this.repository, this.category, this.delta, this.key, completion);
        // Binds the state the lambda receives; invokeSuspend reads it back from script.
        continuation.script = state;
        return continuation;
    }
}
