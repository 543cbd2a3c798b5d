/*
 * Kotlin coroutine continuation for ImportTargetTimingRecorder.measureDuration: its fields hold
 * the suspended state, and b stores the resumed result and re-enters measureDuration with this
 * object.
 */
package unnamed;

import j$.time.Duration;

final class MeasureDurationContinuation extends tfq {
    int label;
    Object result;
    Object first;
    Duration duration;
    final ImportTargetTimingRecorder recorder;

    public MeasureDurationContinuation(ImportTargetTimingRecorder importTargetTimingRecorder, tfd continuation) {
        super(continuation);
        this.recorder = importTargetTimingRecorder;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.measureDuration(null, null, this);
    }
}
