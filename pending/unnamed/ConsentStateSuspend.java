package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ConsentStateSuspend extends ContinuationImpl {
    final BackupConsentRepository repository;
    Object input;
    int label;
    String accountId;

    public ConsentStateSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= Integer.MIN_VALUE;
        return repository.getConsentItem(null, this);
    }
}
