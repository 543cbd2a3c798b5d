package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.time.Duration;

final class MeasureDurationContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object first;
    Duration duration;
    final ImportTargetTimingRecorder recorder;

    public MeasureDurationContinuation(ImportTargetTimingRecorder importTargetTimingRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = importTargetTimingRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks a resumption. measureDuration is re-entered with null
        // arguments, and its state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.measureDuration(null, null, this);
    }
}
