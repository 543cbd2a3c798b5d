package unnamed;

import java.time.Duration;
import kotlin.jvm.functions.Function1;

/**
 * A timing-state update over the import timing recorder (an R8-merged lambda; its kind says which).
 * Kind 16 marks a resource's import done: its done time is the recorder's clock now.
 */
// guess: written from FileContentsRequestFinalizer, its one user ("marking all FCI file resource types
// as done"), on the copy masks of DispatchFunction's timing cases; only kind 16 is made
public final class FilterSet implements Function1<ImportTimingState, ImportTimingState> {
    private final Object recorder;
    private final int kind;

    public FilterSet(Object recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public ImportTimingState invoke(ImportTimingState timing) {
        timing.getClass();
        Duration now = ((ImportTargetTimingRecorder) this.recorder).getClock().now();
        now.getClass();
        // Every field but the done time is kept (bit 16 clear).
        return ImportTimingState.copy(timing, null, null, null, now, null, null, null, 0, 0x1EF);
    }
}
