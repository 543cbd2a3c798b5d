/*
 * Binds to the service for the host's systemRestoreIntent, waits for the bound service's state
 * flow to yield an accepted value, then unbinds and completes with Unit. It resumes as a state
 * machine: state 0 binds, state 1 receives the bind result and state 2 follows the wait. context
 * and connection are stored in fields before each suspension so that a later call can unbind.
 * Errors from unbinding go to ignoreFailure, so a failure of the wait is still the one thrown.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

final class SessionServiceUnbindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    Object context;
    Object connection;
    /**
     * Any nonzero value other than 1 resumes as state 2.
     */
    int state;
    final MigrationManager host;

    public SessionServiceUnbindJob(MigrationManager host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs a fresh copy at once with Unit as its first result; create does not use the scope
        // argument.
        Continuation cont = create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((SessionServiceUnbindJob) cont).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.state;
            Object connection;
            Object context;
            l1: {
                Throwable failure;
                l2: {
                    Object value;
                    if (state != 0) {
                        // After the wait: a failed result unbinds and rethrows, and a successful
                        // one unbinds and returns Unit.
                        if (state != 1) {
                            connection = this.connection;
                            context = this.context;
                            try {
                                CollectionUtils2.checkFailure(result);
                                break l1;
                            } catch (Throwable ex) {
                                failure = ex;
                                break l2;
                            }
                        }
                        // After binding: a failed bind throws here, before there is a connection
                        // to release.
                        context = this.context;
                        CollectionUtils2.checkFailure(result);
                        value = result;
                    } else {
                        CollectionUtils2.checkFailure(result);
                        MigrationManager host = this.host;
                        Intent intent = host.systemRestoreIntent;
                        // Writes d2dState's timeout value into the host's shared intent under
                        // suw_session_id before every bind.
                        intent.putExtra("suw_session_id", host.d2dState.getTimeoutMillis());
                        Context appContext = host.context;
                        context = appContext;
                        FlowFactories.applyIntentFlags(appContext, intent);
                        IBinderConverter binderConverter = IBinderConverter.INSTANCE;
                        this.context = context;
                        this.state = 1;
                        value = ServiceBindingKt.bindService(appContext, intent, binderConverter, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // The binder half must be a RestoreBinder; its service field supplies the
                    // state flow.
                    Pair2 pair = (Pair2) value;
                    ServiceConnection serviceConnection = (ServiceConnection) pair.first;
                    Object binder = pair.second;
                    Object waitResult;
                    try {
                        StateFlow blockerState = ((RestoreBinder) binder).service;
                        SystemRestoreStateContinuation stateCont1 = new SystemRestoreStateContinuation(null, 1, null);
                        FlowFactory flow = new FlowFactory(blockerState, stateCont1, 15);
                        SystemRestoreStateContinuation stateCont2 = new SystemRestoreStateContinuation(null, 0);
                        this.context = context;
                        this.connection = serviceConnection;
                        this.state = 2;
                        // Suspends until the flow emits a value accepted by stateCont2.
                        waitResult = FlowKt.first(flow, stateCont2, this);
                    } catch (Throwable ex) {
                        failure = ex;
                        connection = serviceConnection;
                        break l2;
                    }
                    if (waitResult != suspended) {
                        connection = serviceConnection;
                        break l1;
                    }
                    return suspended;
                }
                // Always unbind, also when waiting failed
                try {
                    ((Context) context).unbindService((ServiceConnection) connection);
                } catch (Throwable ex) {
                    CollectionUtils2.ignoreFailure(ex);
                }
                throw failure;
            }
            try {
                ((Context) context).unbindService((ServiceConnection) connection);
            } catch (Throwable ex) {
                CollectionUtils2.ignoreFailure(ex);
            }
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable undeclared) {
            // Checked throwables leave unchanged through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionServiceUnbindJob(host, completion);
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
