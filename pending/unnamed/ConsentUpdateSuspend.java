package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ConsentUpdateSuspend extends ContinuationImpl {

    final BackupConsentRepository repository;
    kotlinx.coroutines.sync.Mutex result;
    EnablementFailureReason consent;
    Object value;
    Object account;
    Object flag;
    Long timestamp;
    BackupConsentFlow state;
    int label;

    public ConsentUpdateSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object o = repository.updateConsentItem(null, null, null, null, null, this);
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Failures.box(o) : o;
    }
}
