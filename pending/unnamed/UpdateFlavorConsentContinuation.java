package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class UpdateFlavorConsentContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BackupConsentRepository owner;

    public UpdateFlavorConsentContinuation(BackupConsentRepository backupEnablementConsentRepository, Continuation continuation) {
        super(continuation);
        this.owner = backupEnablementConsentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object update = this.owner.updateFlavorConsent(null, null, null, null, this);
        // A finished value is wrapped in Result. The suspension marker is returned as is, so the
        // caller can tell the call suspended.
        if (update != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Failures.box(update);
        }
        return update;
    }
}
