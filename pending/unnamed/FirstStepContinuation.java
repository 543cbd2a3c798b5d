package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class FirstStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    ResolverInput L$0;
    final SystemAppFileSizeResolver this$0;

    public FirstStepContinuation(final SystemAppFileSizeResolver resolver, final Continuation completion) {
        super(completion);
        this.this$0 = resolver;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so fetchFileSize continues from its
        // saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFileSize(null, null, this);
    }
}
