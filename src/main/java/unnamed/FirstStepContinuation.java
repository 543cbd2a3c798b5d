package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class FirstStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    ImportEvent L$0;
    final SystemAppFileSizeResolver this$0;

    public FirstStepContinuation(final SystemAppFileSizeResolver resolver, final Continuation completion) {
        super(completion);
        this.this$0 = resolver;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so fetchFileSizeFromClient continues from its
        // saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // guess: the step is SystemAppFileSizeResolver.kt's fetchFileSizeFromClient (it keeps the ImportEvent request across the pause)
        return this.this$0.fetchFileSizeFromClient(null, null, this);
    }
}
