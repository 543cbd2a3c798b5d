package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ConsentRefreshSuspend extends ContinuationImpl {
    final BackupConsentRepository repository;
    Object value;
    int label;

    public ConsentRefreshSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object a = this.repository.persistConsentMap(null, null, null, this);
        return a != CoroutineSingletons.COROUTINE_SUSPENDED ? Failures.box(a) : a;
    }
}
