package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The session work that SwitchTask's kind 19 launches in an activity session's scope (the first commit
 * names it SessionCallback, a name the tree gives the search-session callback of AppSearchClients.kt).
 */
// guess: written from its one caller (kind 11, a holder and no continuation); the work itself is not in this code
public final class SessionLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final SessionHolder holder;
    private final int kind;

    public SessionLaunchLambda(SessionHolder holder, Continuation continuation, int kind, Object unused) {
        super(2, continuation);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionLaunchLambda(holder, completion, kind, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionLaunchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("The session work (kind " + kind + ") is not in this code");
    }
}
