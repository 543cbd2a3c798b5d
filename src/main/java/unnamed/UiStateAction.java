package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block run with the bound export service's peer (ExportViewModel.runInScope), of the
 * same shape as TaskRequest's: case 12 reports a passed biometric check
 * (onBiometricAuthenticationSuccess, from BiometricAuthCallback). The trailing marker only picked
 * the constructor.
 */
public final class UiStateAction implements Function2<Object, Object, Object> {
    private final int caseId;

    public UiStateAction(Continuation continuation, int caseId, Object marker) {
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        if (caseId == 12) {
            ((ExportPeer) argument).onBiometricAuthenticationSuccess();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("UiStateAction case " + caseId + " has no body in any file");
    }
}
