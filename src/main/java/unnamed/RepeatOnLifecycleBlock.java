package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// guess: the block that ServiceCoroutine kinds 5 and 6 (which no file creates) run each time their
// lifecycle owner reaches STARTED: kind 10 collects its flow (the values go nowhere but the flow's
// own effects); kind 11 runs a ResumeBlock, whose work is in no file, so it fails, naming this gap.
public final class RepeatOnLifecycleBlock implements Function2<Object, Object, Object> {
    private final Object target;
    private final int kind;

    public RepeatOnLifecycleBlock(Object target, Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 10) {
            return FlowKt.collect((Flow) target, (Continuation) continuation);
        }
        throw new UnsupportedOperationException("RepeatOnLifecycleBlock kind " + kind + ": the ResumeBlock's work is in no file");
    }
}
