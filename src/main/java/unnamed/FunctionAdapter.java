package unnamed;
import kotlin.jvm.functions.Function1;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Lambda adapter whose behaviour is chosen by caseId, from what each caller passes and does with
 * the result:
 * <ul>
 *   <li>0 with an OemImportFlowController delegate (OemImportFlowServiceImpl, updateAndGet): the
 *       delegate is the new controller, taken only while no session is active.</li>
 *   <li>0 and 2 with a lambda delegate (BulkRegistrationTask): a package filter predicate; the
 *       caller reads {@link #function} and invokes it on the filter.</li>
 *   <li>2 (DctPayloadCallback), 13 (ExportersFactoryProvider), 16 (ImportersFactoryCreator):
 *       computeIfAbsent mapping functions; the delegate builds the value for the key (a new set per
 *       request id, one supplier per system app config).</li>
 *   <li>6 (CaseDispatchLambda): maps a future's result through the delegate.</li>
 *   <li>5 and 9 (OemImportFunction, a twin): future transform and catching fallback through the
 *       delegate.</li>
 *   <li>any other id: the delegate applied to the value (before: an ImportTimingState update).</li>
 * </ul>
 * andThen and compose are the same for every case.
 */
public final class FunctionAdapter implements UnaryOperator, Predicate, Function1 {
    /** Selects which of the operators this instance implements. */
    private final int caseId;
    public final Object delegate;
    /** The delegate as a Kotlin lambda, or null when it is not one (e.g. a controller). */
    public final Function1 function;

    public FunctionAdapter(Object obj, int i) {
        this.caseId = i;
        this.delegate = obj;
        this.function = obj instanceof Function1 ? (Function1) obj : null;
    }

    @Override
    public final Function andThen(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$andThen(this, function);
        }
        return Function$_CC.$default$andThen(this, function);
    }

    /** The delegate (a Kotlin lambda or a java.util.function.Function) applied to value. */
    private Object invokeDelegate(Object value) {
        if (this.delegate instanceof Function1) {
            return ((Function1) this.delegate).invoke(value);
        }
        return ((Function) this.delegate).apply(value);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // A lambda delegate is BulkRegistrationTask's package filter.
                if (this.function != null) {
                    return this.function.invoke(obj);
                }
                return replaceController((OemImportFlowController) obj);
            case 2:
                // DctPayloadCallback: the new set for a request id. BulkRegistrationTask: the filter.
                return invokeDelegate(obj);
            case 5:
                // OemImportFunction: the fetched value passed to the update commit.
                return invokeDelegate(obj);
            case 6:
                // CaseDispatchLambda: the written property's result mapped by the delegate.
                return invokeDelegate(obj);
            case 9:
                // OemImportFunction: the caught exception passed to the fallback.
                return invokeDelegate(obj);
            case 13:
                // ExportersFactoryProvider: the connection supplier for a SystemAppConfig.
                return invokeDelegate(obj);
            case 16:
                // ImportersFactoryCreator: the data supplier for a system app item group.
                return invokeDelegate(obj);
            default:
                // Earlier use: the delegate, as a thd, applied to an ImportTimingState.
                return invokeDelegate(obj);
        }
    }

    /** caseId 0: a null controller means no session is active, so the delegate is returned. */
    private Object replaceController(OemImportFlowController oemImportFlowController) {
        if (oemImportFlowController == null) {
            return this.delegate;
        }
        Status status = Status.FAILED_PRECONDITION.withDescription("Calling StartDataMigration while a session is already in progress is not allowed.");
        StatusRuntimeException exception = new StatusRuntimeException(status, null);
        LogBuilder logSite = OemImportFlowController.logger.d().k(exception).l("com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowController", "stopFlowWithFailedPrecondition", 197, "OemImportFlowController.kt");
        logSite.v("Stopping flow because of a failed precondition.");
        // The running flow is stopped before the exception is thrown. A second start therefore
        // ends the existing session and does not leave it running.
        oemImportFlowController.flowController.onSourceSelected(RestoreErrorCode.CONTROLLER_EXCEPTION);
        throw exception;
    }

    /** Predicate use (kinds 0 and 2 with a filter lambda): a null result keeps the item. */
    @Override
    public final boolean test(Object obj) {
        Object result = apply(obj);
        return result == null || (Boolean) result;
    }

    /** Kotlin use (e.g. a catching fallback): the same as apply. */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public final Function compose(Function function) {
        if (this.caseId != 0) {
            return Function$_CC.$default$compose(this, function);
        }
        return Function$_CC.$default$compose(this, function);
    }
}
