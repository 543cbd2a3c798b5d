package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.FileNotFoundException;

/**
 * Continuation for AppDataExporterImpl.readFile. On resume it re-enters readFile with a null name
 * and this object.
 */
final class ReadFileContinuation extends ContinuationImpl {
    Object result;
    int state;
    final AppDataExporterImpl owner;

    public ReadFileContinuation(AppDataExporterImpl appDataExporterImpl, Continuation continuation) {
        super(continuation);
        this.owner = appDataExporterImpl;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readFile(null, this);
    }
}
