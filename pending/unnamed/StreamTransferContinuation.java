package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for SourceClientImpl.index, including its readers, streams and buffers; it re-enters
 * with a null first argument.
 */
final class StreamTransferContinuation extends ContinuationImpl {
    int label;
    Object input;

    Object firstInput;
    Object secondInput;

    Ref.IntRef reader;
    Ref.LongRef readStream;
    Ref.LongRef writeStream;
    ListBuilder readBuffer;
    ListBuilder writeBuffer;

    IndexRequest batch;

    final SourceClientImpl owner;

    public StreamTransferContinuation(SourceClientImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.index(null, this);
    }
}
