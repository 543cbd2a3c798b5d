package unnamed;
import kotlin.jvm.functions.Function1;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * UnaryOperator with two behaviours chosen by caseId. The andThen and compose branches are
 * identical for both cases.
 */
public final class FunctionAdapter implements UnaryOperator {
    /** Selects which of the two operators this instance implements. */
    private final int caseId;
    public final Object delegate;

    public FunctionAdapter(Object obj, int i) {
        this.caseId = i;
        this.delegate = obj;
    }

    @Override
    public final Function andThen(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$andThen(this, function);
        }
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any nonzero caseId applies the delegate, as a thd, to an ImportTimingState.
        if (this.caseId != 0) {
            ImportTimingState importTimingState = (ImportTimingState) obj;
            return (ImportTimingState) ((Function1) this.delegate).invoke(importTimingState);
        }
        // caseId 0: a null controller means no session is active, so the delegate is returned.
        OemImportFlowController oemImportFlowController = (OemImportFlowController) obj;
        if (oemImportFlowController == null) {
            return this.delegate;
        }
        Status status = Status.FAILED_PRECONDITION.withDescription("Calling StartDataMigration while a session is already in progress is not allowed.");
        StatusRuntimeException exception = new StatusRuntimeException(status, null);
        pkc logSite = OemImportFlowController.logger.d().k(exception).l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt");
        logSite.v("Stopping flow because of a failed precondition.");
        // The running flow is stopped before the exception is thrown. A second start therefore
        // ends the existing session and does not leave it running.
        oemImportFlowController.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION);
        throw exception;
    }

    @Override
    public final Function compose(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$compose(this, function);
        }
        return Function$_CC.$default$compose(this, function);
    }
}
