package unnamed;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps streamBuffer and savedValue across suspensions of extractTarStream. b stores the result
 * and sets label's sign bit.
 */
final class ExtractorProcessContinuation extends ContinuationImpl {
    final FullBackupTarExtractor extractor;
    TarArchiveInputStream streamBuffer;
    int label;
    Object savedValue;
    Object result;

    public ExtractorProcessContinuation(FullBackupTarExtractor fullBackupTarExtractor, Continuation continuation) {
        super(continuation);
        this.extractor = fullBackupTarExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.extractTarStream(this);
    }
}
