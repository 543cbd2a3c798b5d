package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class ExportStepIContinuation extends ContinuationImpl {
    Object value;
    Object input;
    int resumeLabel;
    Object argument;
    int resumeFlags;
    final SystemAppFileExporter owner;

    public ExportStepIContinuation(SystemAppFileExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(Object result) {
        // The result goes into argument and the top bit is set on resumeFlags; fetchExportedFile
        // is re-entered with null, null, 0 and this object.
        this.argument = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchExportedFile(null, null, 0, this);
    }
}
