/*
 * Transforms one DeferredLoggingState into an updated one by folding a batch of import results
 * into it. The count is raised by offset and a flag cleared; the stats that
 * BackupConsentManager.normalizeSettings picks for calendarId get that type, the three totals and
 * the pending count added, and the failure and ignore lists merged by reason. Matching reasons
 * have their counts summed in place, and new reasons are appended in batch order. invoke binds a
 * state through create and runs the merge at once, returning the rebuilt state.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class StatsMergeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object repository;
    final ImporterType category;
    final int calendarId;
    final int successCount;
    final int failureCount;
    final int ignoreCount;
    final List failures;
    final List ignores;
    final int pendingCount;

    final int offset;
    Object script;

    public StatsMergeContinuation(int offset, Object repository, ImporterType category, int calendarId, int successCount, int failureCount, int ignoreCount, List failures, List ignores, int pendingCount, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.repository = repository;
        this.category = category;
        this.calendarId = calendarId;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.ignoreCount = ignoreCount;
        this.failures = failures;
        this.ignores = ignores;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        Continuation continuation = this.create((DeferredLoggingState) state, (Continuation) completion);
        return ((StatsMergeContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DeferredLoggingState state = (DeferredLoggingState) this.script;
        qpn stateBuilder = state.J();
        stateBuilder.getClass();
        // count grows by offset and bit 1 of bitField marks it present; a negative offset lowers
        // it.
        int updatedCount = state.count + this.offset;
        stateBuilder.s();
        DeferredLoggingState builder = (DeferredLoggingState) stateBuilder.b;
        builder.bitField |= 1;
        builder.count = updatedCount;
        // setFlag is always passed false here, whatever the incoming state held.
        MigrationDataUtil.setFlag(false, stateBuilder);
        ImportStats stats = BackupConsentManager.normalizeSettings(state, this.calendarId);
        qpn statsBuilder = stats.J();
        statsBuilder.getClass();
        // The type is overwritten with calendarId, not merged.
        CustomD2DProtos.setType(this.calendarId, statsBuilder);
        // Totals are summed apart from the lists: a stored failureCount of 2 plus a batch
        // failureCount of 3 gives 5, whatever the failures list holds.
        CustomD2DProtos.setSuccessCount(CustomD2DProtos.getSuccessCount(statsBuilder) + this.successCount, statsBuilder);
        CustomD2DProtos.setFailureCount(CustomD2DProtos.getFailureCount(statsBuilder) + this.failureCount, statsBuilder);
        CustomD2DProtos.setIgnoreCount(((ImportStats) statsBuilder.b).ignoreCount + this.ignoreCount, statsBuilder);
        // Each incoming failure is matched against the list as already updated by earlier ones, so
        // stored [A:2] with batch [A:1, B:4, A:3] ends as [A:6, B:4].
        for (FailureEntry failure : (List<FailureEntry>) this.failures) {
            Iterator groupIterator = CustomD2DProtos.getFailures(statsBuilder).iterator();
            int matchIndex = 0;
            while (true) {
                if (!groupIterator.hasNext()) {
                    matchIndex = -1;
                    break;
                }

                // A null reason on either side is compared as
                // FailureReasonMessage.DEFAULT_INSTANCE, so entries without a reason match each
                // other.
                FailureReason existingKey = ((FailureEntry) groupIterator.next()).reason;
                if (existingKey == null) {
                    existingKey = FailureReasonMessage.DEFAULT_INSTANCE;
                }
                FailureReason newKey = failure.reason;
                if (newKey == null) {
                    newKey = FailureReasonMessage.DEFAULT_INSTANCE;
                }
                if (Intrinsics.areEqual(existingKey, newKey)) {
                    break;
                }
                matchIndex++;
            }

            if (matchIndex != -1) {
                CustomD2DProtos.getFailures(statsBuilder);
                FailureEntry existingEntry = (FailureEntry) CustomD2DProtos.getFailures(statsBuilder).get(matchIndex);
                qpn entryBuilder = existingEntry.J();
                entryBuilder.getClass();
                int newCount = CustomD2DProtos.getFailureEntryCount(entryBuilder) + failure.count;
                CustomD2DProtos.setFailureEntryCount(newCount, entryBuilder);
                FailureEntry merged = CustomD2DProtos.buildFailureEntry(entryBuilder);
                statsBuilder.A(matchIndex, merged);
                continue;
            }

            CustomD2DProtos.getFailures(statsBuilder);
            // A new reason appends the batch entry itself, with its count unchanged.
            CustomD2DProtos.addFailure(failure, statsBuilder);
        }

        // Ignores merge by the same rule, using IgnoreReasonMessage.DEFAULT_INSTANCE for missing
        // reasons.
        for (IgnoreEntry ignore : (List<IgnoreEntry>) this.ignores) {
            Iterator skipIterator = CustomD2DProtos.getIgnores(statsBuilder).iterator();
            int matchIndex = 0;
            while (true) {
                if (!skipIterator.hasNext()) {
                    matchIndex = -1;
                    break;
                }

                IgnoreReasonMessage existingSkip = ((IgnoreEntry) skipIterator.next()).reason;
                if (existingSkip == null) {
                    existingSkip = IgnoreReasonMessage.DEFAULT_INSTANCE;
                }
                IgnoreReasonMessage newSkip = ignore.reason;
                if (newSkip == null) {
                    newSkip = IgnoreReasonMessage.DEFAULT_INSTANCE;
                }
                if (Intrinsics.areEqual(existingSkip, newSkip)) {
                    break;
                }
                matchIndex++;
            }

            if (matchIndex != -1) {
                CustomD2DProtos.getIgnores(statsBuilder);
                IgnoreEntry existingEntry = (IgnoreEntry) CustomD2DProtos.getIgnores(statsBuilder).get(matchIndex);
                qpn entryBuilder = existingEntry.J();
                entryBuilder.getClass();
                int summedCount = ((IgnoreEntry) entryBuilder.b).count + ignore.count;
                CustomD2DProtos.setIgnoreEntryCount(summedCount, entryBuilder);
                IgnoreEntry merged = CustomD2DProtos.buildIgnoreEntry(entryBuilder);
                // The ignore list is written directly on statsBuilder.b after s() and
                // makeIgnoresMutable, the same order the count and pending writes follow.
                statsBuilder.s();
                ImportStats mergedStats = (ImportStats) statsBuilder.b;
                mergedStats.makeIgnoresMutable();
                mergedStats.ignores.set(matchIndex, merged);
                continue;
            }

            CustomD2DProtos.getIgnores(statsBuilder);
            ignore.getClass();
            statsBuilder.s();
            ImportStats mergedStats = (ImportStats) statsBuilder.b;
            mergedStats.makeIgnoresMutable();
            mergedStats.ignores.add(ignore);
        }

        // The pending count is summed like the totals and marked by bit 16 of bitField.
        int pendingSum = ((ImportStats) statsBuilder.b).pendingCount + this.pendingCount;
        statsBuilder.s();
        ImportStats pendingPatched = (ImportStats) statsBuilder.b;
        pendingPatched.bitField = 16 | pendingPatched.bitField;
        pendingPatched.pendingCount = pendingSum;

        // The rebuilt stats replace those in the state builder, and the built state is the
        // lambda's result.
        ImportStats mergedPayload = CustomD2DProtos.buildStats(statsBuilder);
        MigrationDataUtil.setLoggingStateStats(mergedPayload, stateBuilder);
        return MigrationDataUtil.buildLoggingState(stateBuilder);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        StatsMergeContinuation continuation = new StatsMergeContinuation(this.offset, this.repository, this.category, this.calendarId, this.successCount, this.failureCount, this.ignoreCount, this.failures, this.ignores, this.pendingCount, completion);
        // Copies every captured argument and binds the given state, so each invocation merges the
        // same batch into a new state.
        continuation.script = state;
        return continuation;
    }
}
