/*
 * Suspension frame for SystemAppFileSizeResolver.resolveFileSize; each resume stores the result,
 * flags label's sign bit and calls resolveFileSize again with itself.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class SecondStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    final SystemAppFileSizeResolver this$0;

    public SecondStepContinuation(final SystemAppFileSizeResolver resolver, final Continuation completion) {
        super(completion);
        this.this$0 = resolver;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from resolveFileSize pass through without a
     * throws clause.
     */
    @Override
    @SneakyThrows public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFileSize(0, null, null, null, null, this);
    }
}
