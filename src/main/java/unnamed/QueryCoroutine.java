/*
 * Coroutine body that makes one named provider call. invoke makes a fresh instance through create,
 * which copies the gateway, Uri, method name and argument and stores the scope. It then runs it
 * with Unit. invokeSuspend returns the call result directly without suspending.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.net.Uri;

public final class QueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    final ContentGateway gateway;
    final Uri uri;
    final String method;
    final String arg;

    public QueryCoroutine(Continuation continuation, ContentGateway contentGateway, Uri uri, String str, String str2) {
        super(2, continuation);
        this.gateway = contentGateway;
        this.uri = uri;
        this.method = str;
        this.arg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((QueryCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The gateway's delegate field is cast to ContentGateway, so it must hold one. The Uri,
        // method and argument are passed through unchanged.
        return ((ContentGateway) this.gateway.delegate).call(this.uri, this.method, this.arg);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueryCoroutine queryCoroutine = new QueryCoroutine(continuation, this.gateway, this.uri, this.method, this.arg);
        queryCoroutine.scope = obj;
        return queryCoroutine;
    }
}
