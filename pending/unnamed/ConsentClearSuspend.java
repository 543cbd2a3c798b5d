package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ConsentClearSuspend extends ContinuationImpl {
    final BackupConsentRepository repository;
    Object value;
    int label;

    public ConsentClearSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.repository.setConsentItem(null, this);
    }
}
