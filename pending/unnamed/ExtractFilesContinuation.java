package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.FileNotFoundException;

/**
 * Keeps packageName across a suspension of getAppContentMetadata. Resuming re-enters it with a
 * null name and this continuation.
 */
final class ExtractFilesContinuation extends ContinuationImpl {
    Object result;
    int state;
    String packageName;
    final TransportDataReader owner;

    public ExtractFilesContinuation(TransportDataReader transportDataReader, Continuation continuation) {
        super(continuation);
        this.owner = transportDataReader;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAppContentMetadata(null, this);
    }
}
