package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResumableConversionContinuation extends ContinuationImpl {
    int firstSpilledInt;
    int secondSpilledInt;
    Object result;
    int label;
    final LauncherGridOptimizer owner;

    public ResumableConversionContinuation(LauncherGridOptimizer launcherGridOptimizer, Continuation continuation) {
        super(continuation);
        this.owner = launcherGridOptimizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells optimizeGrid this is a resumed call that continues
        // from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.optimizeGrid(null, this);
    }
}
