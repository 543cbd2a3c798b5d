/*
 * Routes one accepted value to one of five kinds of target, picked by the case id fixed at
 * construction. Both the value and the target are cast to the types that case expects, so a
 * mismatched pair fails with ClassCastException. Cases 0 and 2 forward a Status, and case 3
 * dispatches an event through EventRouter. Any id other than 0 to 3 stores a StateUpdate in a
 * field of the target. Case 1 turns an AppSearchResult into either a value or an exception on a
 * SettableResult, so the waiting side receives one outcome whether the search succeeded or failed.
 */
package unnamed;

import android.app.appsearch.AppSearchResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Consumer that hands the accepted value to its target, chosen by case id.
 */
public final class ConsumerAdapter implements Consumer {
    /**
     * Chosen once per instance; ids 0 to 3 have their own branch, and every other value, say 7,
     * falls to the default branch.
     */
    private final int caseId;
    public final Object target;

    public ConsumerAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        AppSearchResult result;
        switch (caseId) {
            case 0:
                final Status status = (Status) object;
                ((BasePendingResult) target).l(status);
                break;
            case 1:
                result = (AppSearchResult) object;
                Function function = new ResultValueFunction();
                Await.checkNotNull(result);
                boolean success = result.isSuccess();
                if (success) {
                    Object resultValue;
                    // The try covers both apply and set, so a throw from either one is handed to
                    // the same target as an exception instead of escaping accept.
                    try {
                        resultValue = function.apply(result.getResultValue());
                        ((SettableResult) target).set(resultValue);
                    } catch (Throwable e) {
                        ((SettableResult) target).setException(e);
                    }
                } else {
                    // A failed result becomes an AppSearchFailure that carries its result code and
                    // error message, with no cause.
                    final AppSearchFailure error = new AppSearchFailure(
                            result.getResultCode(), result.getErrorMessage(), null);
                    ((SettableResult) target).setException(error);
                }
                break;
            case 2:
                final Status replaceStatus = (Status) object;
                final StatusReceiver replaceStatusClient = (StatusReceiver) target;
                replaceStatusClient.deliverStatus(replaceStatus);
                break;
            case 3:
                TargetEvent targetEvent = (TargetEvent) object;
                EventRouter.dispatch((EventTarget) target, targetEvent);
                break;
            default:
                StateUpdate stateUpdate = (StateUpdate) object;
                ((LocationSettingsEvent) target).value = stateUpdate;
                break;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Every branch returns the same composition of this consumer and the given one, so caseId
        // does not change the result.
        return caseId != 0 ?
                caseId != 1 ?
                        caseId != 2 ?
                                caseId != 3 ?
                                        Consumer$_CC.$default$andThen(this, consumer)
                                        : Consumer$_CC.$default$andThen(this, consumer)
                                : Consumer$_CC.$default$andThen(this, consumer)
                        : Consumer$_CC.$default$andThen(this, consumer)
                : Consumer$_CC.$default$andThen(this, consumer);
    }
}
