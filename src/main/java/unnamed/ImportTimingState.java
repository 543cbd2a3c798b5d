/*
 * Mutable timing record for one resource import, keyed by a ResourceKey. Four timestamps are
 * offsets from transfer start, and three fields accumulate import, byte-wait and import-done
 * durations alongside a call counter. Initial wait and total duration are derived by subtracting
 * requestSent from firstByte and from importDoneEnd. copy builds a modified instance through a bit
 * mask, and equals, hashCode and toString cover all nine fields.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class ImportTimingState {
    /**
     * Fixed identity of the record; every other field can be reassigned.
     */
    public final ResourceKey key;
    public Duration requestSent;
    public Duration firstByte;
    public Duration lastDataProcessingEnd;
    /**
     * Private, but copy, getTotalDuration and toString read it.
     */
    private Duration importDoneEnd;
    public Duration cumulativeImportDuration;
    public Duration cumulativeBytesWaitDuration;
    public Duration importDoneDuration;
    public int numImportDataCalls;

    public ImportTimingState(ResourceKey resourceKey) {
        // Fresh records start with every duration at ZERO and no calls, so derived durations read
        // 0 until timestamps are set.
        this(resourceKey, Duration.ZERO, Duration.ZERO, Duration.ZERO, Duration.ZERO, Duration.ZERO, Duration.ZERO, Duration.ZERO, 0);
    }

    public ImportTimingState(ResourceKey resourceKey, Duration requestSent, Duration firstByte, Duration lastDataProcessingEnd, Duration importDoneEnd, Duration cumulativeImportDuration, Duration cumulativeBytesWaitDuration, Duration importDoneDuration, int numImportDataCalls) {
        this.key = resourceKey;
        this.requestSent = requestSent;
        this.firstByte = firstByte;
        this.lastDataProcessingEnd = lastDataProcessingEnd;
        this.importDoneEnd = importDoneEnd;
        this.cumulativeImportDuration = cumulativeImportDuration;
        this.cumulativeBytesWaitDuration = cumulativeBytesWaitDuration;
        this.importDoneDuration = importDoneDuration;
        this.numImportDataCalls = numImportDataCalls;
    }

    /**
     * Copies [state], taking each value from [state] where its bit in [mask] is set and from the
     * arguments otherwise. The key is only kept when bit 0 is set.
     */
    public static ImportTimingState copy(ImportTimingState state, Duration requestSent, Duration firstByte, Duration lastDataProcessingEnd, Duration importDoneEnd, Duration cumulativeImportDuration, Duration cumulativeBytesWaitDuration, Duration importDoneDuration, int numImportDataCalls, int mask) {
        // Example: mask 0x1F7 sets every bit except 0x8, so the copy matches state in all fields
        // but lastDataProcessingEnd, which comes from the argument.
        ResourceKey key = (mask & 1) != 0 ? state.key : null;
        if ((mask & 2) != 0) {
            requestSent = state.requestSent;
        }
        if ((mask & 4) != 0) {
            firstByte = state.firstByte;
        }
        if ((mask & 8) != 0) {
            lastDataProcessingEnd = state.lastDataProcessingEnd;
        }
        if ((mask & 0x10) != 0) {
            importDoneEnd = state.importDoneEnd;
        }
        if ((mask & 0x20) != 0) {
            cumulativeImportDuration = state.cumulativeImportDuration;
        }
        if ((mask & 0x40) != 0) {
            cumulativeBytesWaitDuration = state.cumulativeBytesWaitDuration;
        }
        if ((mask & 0x80) != 0) {
            importDoneDuration = state.importDoneDuration;
        }
        int calls = (mask & 0x100) != 0 ? state.numImportDataCalls : numImportDataCalls;
        return new ImportTimingState(key, requestSent, firstByte, lastDataProcessingEnd, importDoneEnd, cumulativeImportDuration, cumulativeBytesWaitDuration, importDoneDuration, calls);
    }

    /**
     * firstByte stays ZERO until set, so once requestSent is set this result is negative.
     */
    public final Duration getInitialWait() {
        return this.firstByte.minus(this.requestSent);
    }

    /**
     * Likewise negative while importDoneEnd is still ZERO and requestSent is set.
     */
    public final Duration getTotalDuration() {
        return this.importDoneEnd.minus(this.requestSent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportTimingState)) return false;
        ImportTimingState that = (ImportTimingState) other;
        // Durations compare by value, and a null key equals only another null key.
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.requestSent, that.requestSent) && Intrinsics.areEqual(this.firstByte, that.firstByte) && Intrinsics.areEqual(this.lastDataProcessingEnd, that.lastDataProcessingEnd) && Intrinsics.areEqual(this.importDoneEnd, that.importDoneEnd) && Intrinsics.areEqual(this.cumulativeImportDuration, that.cumulativeImportDuration) && Intrinsics.areEqual(this.cumulativeBytesWaitDuration, that.cumulativeBytesWaitDuration) && Intrinsics.areEqual(this.importDoneDuration, that.importDoneDuration) && this.numImportDataCalls == that.numImportDataCalls;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual 31 multiplier in the same order equals compares them.
        return (((((((((((((((this.key.hashCode() * 31) + this.requestSent.hashCode()) * 31) + this.firstByte.hashCode()) * 31) + this.lastDataProcessingEnd.hashCode()) * 31) + this.importDoneEnd.hashCode()) * 31) + this.cumulativeImportDuration.hashCode()) * 31) + this.cumulativeBytesWaitDuration.hashCode()) * 31) + this.importDoneDuration.hashCode()) * 31) + this.numImportDataCalls;
    }

    @Override
    public final String toString() {
        ResourceKey resourceKey = this.key;
        int numImportDataCalls = this.numImportDataCalls;
        Duration totalDuration = getTotalDuration();
        Duration initialWait = getInitialWait();
        Duration cumulativeImportDuration = this.cumulativeImportDuration;
        Duration cumulativeBytesWaitDuration = this.cumulativeBytesWaitDuration;
        Duration importDoneDuration = this.importDoneDuration;
        Duration requestSent = this.requestSent;
        Duration firstByte = this.firstByte;
        Duration lastDataProcessingEnd = this.lastDataProcessingEnd;
        Duration importDoneEnd = this.importDoneEnd;
        // trimMargin strips the leading whitespace up to each | and drops the blank first and last
        // lines; toMillis truncates each Duration to whole milliseconds.
        return StringsKt.trimMargin("\n      |ImportTargetTimingRecord for " + resourceKey + ":\n      |  numImportDataCalls: " + numImportDataCalls + "\n      |  Durations:\n      |    totalDuration(requestSent->importDoneEnd): " + totalDuration.toMillis() + " ms\n      |    initialWait(requestSent->firstByte): " + initialWait.toMillis() + " ms\n      |    cumulativeImportDuration: " + cumulativeImportDuration.toMillis() + " ms\n      |    cumulativeBytesWaitDuration: " + cumulativeBytesWaitDuration.toMillis() + " ms\n      |    importDoneDuration: " + importDoneDuration.toMillis() + " ms\n      |  Timestamps from transfer start:\n      |    requestSent: " + requestSent.toMillis() + " ms\n      |    firstByte: " + firstByte.toMillis() + " ms\n      |    lastDataProcessingEnd: " + lastDataProcessingEnd.toMillis() + " ms\n      |    importDoneEnd: " + importDoneEnd.toMillis() + " ms\n      ", "|");
    }
}
